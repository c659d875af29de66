// Stand-in for Minecraft's statistics: each names a counter that awards add to.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public enum Stats {
    USE_CAULDRON, ITEM_USED;
    public String get(Item item) { return this + ":" + item; }
}
