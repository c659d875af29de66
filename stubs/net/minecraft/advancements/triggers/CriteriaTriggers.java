// Minecraft stand-in.
package net.minecraft.advancements.triggers;

import net.minecraft.server.level.*;
import net.minecraft.world.item.*;

public enum CriteriaTriggers {
	CONSUME_ITEM;
	/**
	 * Awards a stat rather than checking advancement criteria, as the game does.
	 */
	public void trigger(ServerPlayer player, ItemStack stack) { player.awardStat(this + ":" + stack.getItem()); }
}
