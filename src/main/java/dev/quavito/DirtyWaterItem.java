/*
 * Defines a drinkable item: using it starts a drink animation, and when the drink finishes, a
 * server player fires the consume-item criterion, gets QuaviTo.drink with the configured water
 * restoration, and has the item-used stat awarded.
 */
package dev.quavito;

import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public final class DirtyWaterItem extends Item {
    public DirtyWaterItem(Properties settings) {
        super(settings);
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return ItemUseAnimation.DRINK;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity user) {
        // 32 ticks is 1.6 seconds at the normal 20 ticks per second.
        return 32;
    }

    @Override
    public InteractionResult use(Level world, Player user, InteractionHand hand) {
        return ItemUtils.startUsingInstantly(world, user, hand);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level world, LivingEntity user) {
        if (user instanceof ServerPlayer player) {
            CriteriaTriggers.CONSUME_ITEM.trigger(player, stack);
            QuaviTo.drink(player, QuaviTo.CONFIG.waterRestoration, true);
            player.awardStat(Stats.ITEM_USED.get(this));
            // Outside creative mode, createFilledResult uses up one drink and gives a glass
            // bottle, returned in place of an emptied stack or else added to the inventory.
            if (!player.isCreative()) {
                return ItemUtils.createFilledResult(stack, player, new ItemStack(Items.GLASS_BOTTLE));
            }
        }
        return stack;
    }
}
