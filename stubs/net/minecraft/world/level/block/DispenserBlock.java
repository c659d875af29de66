// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class DispenserBlock extends Block {
	public static final Property<Vec3> FACING = new Property<>("facing");
	private static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new HashMap<>(Map.of(Items.GLASS_BOTTLE, new DefaultDispenseItemBehavior()));
	public DispenserBlock(String name) { super(name, false); }
	public static void registerBehavior(Item item, DispenseItemBehavior behavior) { DISPENSER_REGISTRY.put(item, behavior); }
	/**
	 * Always dispenses slot 0, even if empty; Minecraft picks a random non-empty slot and plays a
	 * failure sound when none.
	 */
	public static void dispenseFrom(Level level, BlockPos pos, DispenserBlockEntity entity) {
		var behavior = DISPENSER_REGISTRY.getOrDefault(entity.slots.get(0).getItem(), new DefaultDispenseItemBehavior());
		entity.slots.set(0, behavior.dispense(new BlockSource(level, pos, level.getBlockState(pos), entity), entity.slots.get(0)));
	}
	public static class DispenserBlockEntity {
		public final List<ItemStack> slots = new ArrayList<>(Collections.nCopies(9, ItemStack.EMPTY));
		public ItemStack insertItem(ItemStack stack) {
			for (int slot = 0; slot < 9; slot++) if (slots.get(slot).isEmpty()) { slots.set(slot, stack); return ItemStack.EMPTY; }
			return stack;
		}
	}
}
