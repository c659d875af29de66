/*
 * Drinkable container item whose water count and dirty flag live in the stack's custom data under
 * "WaterServings" and "DirtyWater". The static helpers read and rewrite that tag, and every read
 * clamps servings to 0..CAPACITY. Using the item starts a 32-tick drink only when it holds water
 * and the player is not full. Finishing the drink restores water through QuaviTo.drink and removes
 * one serving, except in creative. Sneak-use pours the contents out. The durability bar, its color
 * and the tooltip all reflect the servings and the dirty flag.
 */
package dev.quavito;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public final class WaterskinItem extends Item {
    /**
     * Maximum servings; it also scales the bar and appears in the tooltip.
     */
    public static final int CAPACITY = 4;

    public WaterskinItem(Properties settings) {
        super(settings);
    }

    public static int servings(ItemStack stack) {
        CustomData data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        // Missing or out-of-range tag values are clamped, so a stack with no data reads as 0
        // servings and a stored 9 reads as 4.
        return Math.max(0, Math.min(CAPACITY, data.copyTag().getIntOr("WaterServings", 0)));
    }

    public static boolean isDirty(ItemStack stack) {
        CustomData data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        // An empty waterskin is never reported as dirty, even if a stale flag remains in the tag.
        return servings(stack) > 0 && data.copyTag().getBooleanOr("DirtyWater", false);
    }

    public static void setDirty(ItemStack stack, boolean dirty) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        // The flag is forced to false while servings are 0. Fill with setServings before calling
        // setDirty, or the dirty state is lost.
        tag.putBoolean("DirtyWater", dirty && servings(stack) > 0);
        // The edited tag is written back with stack.set; changes to the tag alone do not reach the
        // stack.
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    public static void setServings(ItemStack stack, int servings) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        tag.putInt("WaterServings", Math.max(0, Math.min(CAPACITY, servings)));
        // This checks the raw argument, so both 0 and negative counts drop the dirty flag along
        // with the water.
        if (servings <= 0) {
            tag.remove("DirtyWater");
        }
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return ItemUseAnimation.DRINK;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity user) {
        // A fixed 32-tick drinking animation before finishUsingItem runs.
        return 32;
    }

    @Override
    public InteractionResult use(Level world, Player user, InteractionHand hand) {
        ItemStack stack = user.getItemInHand(hand);
        if (user.isSpectator()) {
            return InteractionResult.PASS;
        }
        // Sneak-use pours the waterskin out.
        if (user.isShiftKeyDown() && servings(stack) > 0) {
            // Only the server empties the stack and plays the sound, while both sides return
            // SUCCESS so the hand swing matches.
            if (!world.isClientSide()) {
                setServings(stack, 0);
                world.playSound(null, user.getX(), user.getY(), user.getZ(), SoundEvents.BOTTLE_EMPTY,
                        SoundSource.PLAYERS, 0.7F, 1.0F);
            }
            return InteractionResult.SUCCESS;
        }
        // Refuses with FAIL when the skin is empty or the player's water is already full, so no
        // drinking animation starts.
        if (servings(stack) != 0 && QuaviTo.state(user).water < ThirstMath.MAX) {
            return ItemUtils.startUsingInstantly(world, user, hand);
        }
        return InteractionResult.FAIL;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level world, LivingEntity user) {
        // Rechecked at the end of the use because water may have reached full during the 32 ticks.
        // Client-side and non-player users get the stack back unchanged.
        if (servings(stack) > 0 && user instanceof ServerPlayer player
                && QuaviTo.state(player).water < ThirstMath.MAX) {
            CriteriaTriggers.CONSUME_ITEM.trigger(player, stack);
            QuaviTo.drink(player, QuaviTo.CONFIG.waterRestoration, isDirty(stack));
            if (!player.isCreative()) {
                // Creative players drink without using up servings.
                setServings(stack, servings(stack) - 1);
            }
            player.awardStat(Stats.ITEM_USED.get(this));
        }
        // The same stack is returned, so the emptied skin stays in hand rather than being
        // replaced.
        return stack;
    }

    @Override
    public boolean isBarVisible(ItemStack stack) {
        return servings(stack) > 0;
    }

    @Override
    public int getBarWidth(ItemStack stack) {
        // The bar is 13 pixels wide at full, so 3 of 4 servings gives round(9.75) = 10.
        return Math.round(13.0F * servings(stack) / CAPACITY);
    }

    @Override
    public int getBarColor(ItemStack stack) {
        // Dirty water shares the thirst effect's tint, while clean water uses a blue bar.
        return isDirty(stack) ? 0xA6A147 : 0x39BCE5;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
            Consumer<Component> tooltip, TooltipFlag type) {
        // The translation receives the current servings and CAPACITY as its two arguments.
        tooltip.accept(Component.translatable(isDirty(stack) ? "tooltip.quavito.waterskin.dirty"
                        : "tooltip.quavito.waterskin", servings(stack), CAPACITY)
                .withStyle(ChatFormatting.AQUA));
        if (isDirty(stack)) {
            tooltip.accept(Component.translatable("tooltip.quavito.waterskin.warning")
                    .withStyle(ChatFormatting.YELLOW));
        }
        tooltip.accept(Component.translatable("tooltip.quavito.waterskin.fill")
                .withStyle(ChatFormatting.GRAY));
        tooltip.accept(Component.translatable("tooltip.quavito.waterskin.empty")
                .withStyle(ChatFormatting.GRAY));
    }
}
