// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.client.main.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private String gameMode = "survival";
	public final List<ItemStack> inventory = new ArrayList<>();
	public Player(Level level) { super(level, 20); x = z = 0.5; y = 64; }
	public Abilities getAbilities() { return abilities; }
	public void setGameMode(String mode) { gameMode = mode; abilities.invulnerable = isCreative() || isSpectator(); }
	public boolean isCreative() { return gameMode.equals("creative"); }
	public boolean isSpectator() { return gameMode.equals("spectator"); }
	public void awardStat(Object stat) { Main.say("stat " + stat); }
	/**
	 * Empty here; Minecraft adds the amount to the player's food exhaustion.
	 */
	public void causeFoodExhaustion(float amount) {}
	/**
	 * Unlike Minecraft's 36-slot inventory, this list is unbounded, and a stack is merged only
	 * when it fits whole.
	 */
	public void addItem(ItemStack stack) {
		if (stack.isEmpty()) return;
		for (var held : inventory)
			if (ItemStack.isSameItemSameComponents(held, stack) && held.getCount() + stack.getCount() <= held.getMaxStackSize()) { held.grow(stack.getCount()); return; }
		inventory.add(stack);
	}
	public void addAdditionalSaveData(ValueOutput output) { output.putDouble("Health", health); }
	public void readAdditionalSaveData(ValueInput input) { health = (float) input.getDoubleOr("Health", getMaxHealth()); }
	public void copyFrom(Player other, boolean alive) {
		setGameMode(other.gameMode);
		if (!alive) return;
		x = other.x;
		y = other.y;
		z = other.z;
		view = other.view;
		sneaking = other.sneaking;
		eyesInWater = other.eyesInWater;
		vehicle = other.vehicle;
		health = other.health;
		System.arraycopy(other.hands, 0, hands, 0, 2);
		inventory.clear();
		inventory.addAll(other.inventory);
		effects.clear();
		effects.putAll(other.effects);
	}
	public static final class Abilities { public boolean invulnerable; }
}
