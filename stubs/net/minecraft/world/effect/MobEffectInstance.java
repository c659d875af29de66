// Minecraft stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration;
	public MobEffectInstance(Holder<MobEffect> effect, int duration) { this.effect = effect; this.duration = duration; }
	public Holder<MobEffect> getEffect() { return effect; }
	/**
	 * Always 0 here; Minecraft returns the instance's stored amplifier.
	 */
	public int getAmplifier() { return 0; }
	public boolean tick() { return --duration > 0; }
	public String toString() { return effect.id() + " " + duration; }
}
