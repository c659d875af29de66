// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class CustomRecipe {
	public abstract boolean matches(CraftingInput input, Level level);
	public abstract ItemStack assemble(CraftingInput input);
	/**
	 * All empty here; Minecraft keeps craft remainders such as buckets.
	 */
	public NonNullList<ItemStack> getRemainingItems(CraftingInput input) { return NonNullList.withSize(input.size(), ItemStack.EMPTY); }
	public abstract RecipeSerializer<? extends CustomRecipe> getSerializer();
}
