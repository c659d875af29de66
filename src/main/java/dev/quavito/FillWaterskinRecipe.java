/*
 * Shapeless crafting recipe that pours clean or dirty water bottles into a waterskin. matches
 * checks the grid, assemble builds the refilled skin, and getRemainingItems hands back an empty
 * glass bottle for each water bottle. The skin gains one serving per bottle, and any dirty input
 * marks it dirty.
 */
package dev.quavito;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public final class FillWaterskinRecipe extends CustomRecipe {
    private static boolean isWater(ItemStack stack) {
        return QuaviTo.isCleanWater(stack) || stack.is(QuaviTo.DIRTY_WATER);
    }

    @Override
    public boolean matches(CraftingInput input, Level world) {
        var skin = ItemStack.EMPTY;
        int bottles = 0;
        for (int i = 0; i < input.size(); i++) {
            var stack = input.getItem(i);
            if (stack.isEmpty()) continue;
            // Only the first waterskin is taken. A second one falls through to isWater, fails that
            // check, and rejects the whole grid.
            if (stack.is(QuaviTo.WATERSKIN) && skin.isEmpty()) {
                skin = stack;
            } else if (isWater(stack)) {
                bottles++;
            } else return false;
        }
        // Rejects overfilling. For example, a skin one serving short of CAPACITY matches with one
        // bottle but not with two.
        return !skin.isEmpty() && bottles > 0 && WaterskinItem.servings(skin) + bottles <= WaterskinItem.CAPACITY;
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        var result = ItemStack.EMPTY;
        int bottles = 0;
        for (int i = 0; i < input.size(); i++) {
            var stack = input.getItem(i);
            if (stack.is(QuaviTo.WATERSKIN)) result = stack.copyWithCount(1);
            else if (isWater(stack)) bottles++;
        }
        if (!result.isEmpty()) {
            // Dirtiness sticks: a dirty skin stays dirty, and one dirty bottle among clean ones
            // makes the whole skin dirty.
            var dirty = WaterskinItem.isDirty(result);
            for (int i = 0; i < input.size(); i++)
                dirty |= input.getItem(i).is(QuaviTo.DIRTY_WATER);
            WaterskinItem.setServings(result, WaterskinItem.servings(result) + bottles);
            WaterskinItem.setDirty(result, dirty);
        }
        return result;
    }

    @Override
    public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        // Slots that are not water stay empty, so the waterskin itself is consumed and replaced by
        // the result.
        var remainder = NonNullList.withSize(input.size(), ItemStack.EMPTY);
        for (int i = 0; i < input.size(); i++)
            if (isWater(input.getItem(i)))
                remainder.set(i, new ItemStack(Items.GLASS_BOTTLE));
        return remainder;
    }

    @Override
    public RecipeSerializer<? extends CustomRecipe> getSerializer() {
        return QuaviTo.FILL_WATERSKIN;
    }
}
