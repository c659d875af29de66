/*
 * Attaches one ThirstState to every Player and exposes it through ThirstAccess. The state is
 * written after the vanilla save data and read back after the vanilla load, so it persists with
 * the player. Food exhaustion reported to the player is also added to the state's exhaustion
 * counter on the server.
 */
package dev.quavito.mixin;

import dev.quavito.ThirstAccess;
import dev.quavito.ThirstState;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerEntityMixin implements ThirstAccess {
    /**
     * Created with each player and never replaced, so callers of quavito$getState always see the
     * same object.
     */
    @Unique
    private final ThirstState quavito$state = new ThirstState();

    @Override
    public ThirstState quavito$getState() {
        return quavito$state;
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void quavito$save(ValueOutput nbt, CallbackInfo ci) {
        // Runs at TAIL, after the vanilla fields are written to the same output.
        quavito$state.write(nbt);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void quavito$load(ValueInput nbt, CallbackInfo ci) {
        quavito$state.read(nbt);
    }

    @Inject(method = "causeFoodExhaustion", at = @At("HEAD"))
    private void quavito$exhaustion(float amount, CallbackInfo ci) {
        Player player = (Player) (Object) this;
        // Only the server counts exhaustion, and invulnerable players and spectators add none.
        // Float.isFinite rejects NaN and infinities, and the positive check rejects zero and
        // negative amounts, so the counter can only grow here.
        if (!player.level().isClientSide() && !player.getAbilities().invulnerable && !player.isSpectator() && Float.isFinite(amount) && amount > 0.0f) {
            quavito$state.exhaustion += amount;
        }
    }
}
