// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
	public float health;
	private final float maxHealth;
	private boolean sprinting;
	public final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
	public final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
	private InteractionHand usingHand;
	private int useTicks;
	public LivingEntity(Level level, float maxHealth) { super(level); this.maxHealth = health = maxHealth; }
	public boolean isAlive() { return health > 0; }
	public float getHealth() { return health; }
	public float getMaxHealth() { return maxHealth; }
	public boolean isSprinting() { return sprinting; }
	public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
	public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
	/**
	 * Replaces any existing instance outright; Minecraft merges with an existing effect and keeps
	 * the stronger or longer one.
	 */
	public boolean addEffect(MobEffectInstance instance) { return effects.put(instance.getEffect(), instance) == null; }
	public DamageSources damageSources() { return new DamageSources(); }
	/**
	 * Subtracts the full amount and returns true; Minecraft applies armor, invulnerability and
	 * cooldowns and can return false.
	 */
	public boolean hurtServer(Level level, String source, float amount) { health = Math.max(0, health - amount); return true; }
	public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public ItemStack getMainHandItem() { return hands[0]; }
	public ItemStack getOffhandItem() { return hands[1]; }
	public void startUsingItem(InteractionHand hand) { usingHand = hand; useTicks = getItemInHand(hand).getItem().getUseDuration(getItemInHand(hand), this); }
	public boolean isUsingItem() { return usingHand != null; }
	public void swing(InteractionHand hand, SwingAnimation animation, boolean broadcast) { Main.say("swings " + hand); }
	public void tick() {
		effects.values().removeIf(effect -> !effect.tick());
		if (usingHand != null && --useTicks <= 0) {
			var hand = usingHand;
			usingHand = null;
			setItemInHand(hand, getItemInHand(hand).getItem().finishUsingItem(getItemInHand(hand), level, this));
		}
	}
	public static final class DamageSources {
		public String starve() { return "starve"; }
	}
}
