/*
 * Changes what filling a glass bottle yields.
 */
package dev.quavito.mixin;

import dev.quavito.QuaviTo;

import net.minecraft.world.item.BottleItem;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(BottleItem.class)
public abstract class GlassBottleItemMixin {
    /**
     * With argsOnly and ordinal 1, this targets the second ItemStack parameter of
     * turnBottleIntoItem; a clean-water result is swapped for a new DIRTY_WATER stack, and any
     * other result passes through unchanged.
     */
    @ModifyVariable(method = "turnBottleIntoItem", at = @At("HEAD"), argsOnly = true, ordinal = 1)
    private ItemStack quavito$dirtyWater(ItemStack output) {
        return QuaviTo.isCleanWater(output) ? new ItemStack(QuaviTo.DIRTY_WATER) : output;
    }
}
