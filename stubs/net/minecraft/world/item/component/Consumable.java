// Minecraft stand-in.
package net.minecraft.world.item.component;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Consumable {
	private final Item remainder;
	public Consumable(Item remainder) { this.remainder = remainder; }
	/**
	 * Needs a Player user; skips Minecraft's consume effects and sounds.
	 */
	public ItemStack onConsume(Level level, LivingEntity user, ItemStack stack) {
		var player = (Player) user;
		if (remainder != null) return ItemUtils.createFilledResult(stack, player, new ItemStack(remainder));
		if (!player.isCreative()) stack.shrink(1);
		return stack;
	}
}
