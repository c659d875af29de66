/*
 * Stops thirsty players from starting to sprint by cancelling setSprinting calls.
 */
package dev.quavito.mixin;

import dev.quavito.QuaviTo;
import dev.quavito.ThirstState;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    @Inject(method = "setSprinting", at = @At("HEAD"), cancellable = true)
    private void quavito$preventSprint(boolean sprinting, CallbackInfo ci) {
        // Calls that stop sprinting are never blocked, and creative or spectator players are
        // exempt.
        if (!sprinting || !((Object) this instanceof Player player) || player.isCreative() || player.isSpectator()) return;
        ThirstState state = QuaviTo.state(player);
        // With water 6 and sprintThreshold 6 the call is cancelled; a null state never blocks.
        if (state != null && state.water <= state.sprintThreshold) ci.cancel();
    }
}
