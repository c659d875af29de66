// Minecraft stand-in.
package net.minecraft.stats;

import net.minecraft.world.item.*;

public enum Stats {
	USE_CAULDRON, ITEM_USED;
	public String get(Item item) { return this + ":" + item; }
}
