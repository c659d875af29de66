/*
 * Moves the air bubble row on the in-game HUD up by ten pixels.
 */
package dev.quavito.mixin;

import net.minecraft.client.gui.Hud;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Hud.class)
public abstract class InGameHudMixin {
    @Inject(method = "getAirBubbleYLine", at = @At("RETURN"), cancellable = true)
    private void quavito$airAboveWater(int y, int rows, CallbackInfoReturnable<Integer> cir) {
        // GUI y grows downward, so subtracting 10 from the vanilla result, say 200, gives 190, one
        // row higher.
        cir.setReturnValue(cir.getReturnValue() - 10);
    }
}
