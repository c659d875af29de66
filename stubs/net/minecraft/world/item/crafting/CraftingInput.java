// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public record CraftingInput(List<ItemStack> items) {
	public int size() { return items.size(); }
	public ItemStack getItem(int index) { return items.get(index); }
}
