/*
 * Adds thirst restoration when a server-side player finishes consuming certain items, by running
 * at the start of Consumable.onConsume before the vanilla handling. The restored amount comes from
 * QuaviTo.CONFIG and depends on the item: a potion counts as water or as a potion by
 * QuaviTo.isCleanWater, and milk buckets and melon slices have their own values.
 */
package dev.quavito.mixin;

import dev.quavito.QuaviTo;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Consumable.class)
public abstract class ConsumableMixin {

    @Inject(method = "onConsume", at = @At("HEAD"))
    private void quavito$consume(Level level, LivingEntity user, ItemStack stack, CallbackInfoReturnable<ItemStack> cir) {
        // Client-side users and non-player entities get nothing.
        if (!(user instanceof ServerPlayer player)) return;
        // Any other item leaves thirst unchanged.
        if (stack.is(Items.POTION)) {
            QuaviTo.drink(player, QuaviTo.isCleanWater(stack) ? QuaviTo.CONFIG.waterRestoration : QuaviTo.CONFIG.potionRestoration, false);
        } else if (stack.is(Items.MILK_BUCKET)) {
            QuaviTo.drink(player, QuaviTo.CONFIG.milkRestoration, false);
        } else if (stack.is(Items.MELON_SLICE)) {
            QuaviTo.drink(player, QuaviTo.CONFIG.melonRestoration, false);
        }
    }
}
