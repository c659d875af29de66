/*
 * Pure thirst arithmetic on a water scale from 0 to MAX: clamping a stored value, computing
 * per-tick drain, and deciding whether thirst may hurt a player.
 */
package dev.quavito;

public final class ThirstMath {
    public static final double MAX = 20.0;

    private ThirstMath() {
    }

    public static double clamp(double water) {
        // Non-finite input such as NaN or infinity resets to a full bar, so clamp(NaN) returns
        // 20.0 rather than poisoning later sums.
        return Double.isFinite(water) ? Math.max(0.0, Math.min(MAX, water)) : MAX;
    }

    // Per-tick loss: a full bar drains over minutesToEmpty, plus weighted exhaustion.
    public static double loss(double minutesToEmpty, double exhaustion, double exhaustionWeight,
            double biomeMultiplier, double thirstMultiplier) {
        // 20 ticks per second and 60 seconds per minute, so minutesToEmpty 60 gives 20 / 72000 ≈
        // 0.000278 water per tick.
        double base = MAX / (minutesToEmpty * 60.0 * 20.0);
        return (base + Math.max(0.0, exhaustion) * exhaustionWeight)
                * biomeMultiplier * thirstMultiplier;
    }

    public static double effectLoss(double lossPerSecond, int amplifier) {
        // Negative amplifiers count as level 0, so amplifier 0 drains lossPerSecond / 20 each tick
        // and amplifier 1 doubles that.
        return lossPerSecond * (Math.max(0, amplifier) + 1.0) / 20.0;
    }

    public static boolean mayDamage(int difficulty, float health) {
        // Difficulty ids 3, 2 and 1 are hard, normal and easy: hard always damages, normal stops
        // above 1 health, easy stops above 10, and peaceful (0) never damages.
        return difficulty == 3
                || difficulty == 2 && health > 1.0F
                || difficulty == 1 && health > 10.0F;
    }
}
