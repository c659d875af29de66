/*
 * Mutable per-player thirst record. Only water, damageTicks and handCooldown are saved, under a
 * "QuaviTo" child tag. The exhaustion, position-tracking and sync fields are not written, so after
 * loading they hold their field defaults.
 */
package dev.quavito;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class ThirstState {
    public double water = ThirstMath.MAX;
    public double sprintThreshold = 3.0;
    public double exhaustion;
    public int damageTicks;
    public int handCooldown;
    public double previousX;
    public double previousZ;
    public boolean positionKnown;
    public int syncTicks;

    public void drink(int amount) {
        // Adds the amount and then clamps, so 18 + 4 stores 20 and a negative amount cannot go
        // below 0.
        water = ThirstMath.clamp(water + amount);
    }

    public void read(ValueInput nbt) {
        // childOrEmpty lets a player with no saved data fall back to the defaults below: a full
        // bar and zeroed counters.
        ValueInput data = nbt.childOrEmpty("QuaviTo");
        water = ThirstMath.clamp(data.getDoubleOr("Water", ThirstMath.MAX));
        // Saved counters are clamped against the current config. With an interval of 40, a saved
        // value of 100 loads as 39, so the counter stays within the interval.
        damageTicks = Math.max(0, Math.min(QuaviTo.CONFIG.damageIntervalTicks - 1,
                data.getIntOr("DamageTicks", 0)));
        handCooldown = Math.max(0,
                Math.min(QuaviTo.CONFIG.handCooldownTicks, data.getIntOr("HandCooldown", 0)));
    }

    public void write(ValueOutput nbt) {
        ValueOutput data = nbt.child("QuaviTo");
        data.putDouble("Water", water);
        data.putInt("DamageTicks", damageTicks);
        data.putInt("HandCooldown", handCooldown);
    }
}
