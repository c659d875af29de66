/*
 * Declares a harmful mob effect with a fixed tint color and no behaviour of its own.
 */
package dev.quavito;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public final class ThirstEffect extends MobEffect {
    public ThirstEffect() {
        super(MobEffectCategory.HARMFUL, 0xA6A147);
    }
}
