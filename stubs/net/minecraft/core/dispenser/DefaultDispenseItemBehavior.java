// Minecraft stand-in.
package net.minecraft.core.dispenser;

import net.minecraft.client.main.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
	public ItemStack dispense(BlockSource source, ItemStack stack) { return execute(source, stack); }
	protected ItemStack execute(BlockSource source, ItemStack stack) {
		// Prints instead of spawning an item entity as Minecraft does.
		Main.say("dropped " + stack.copyWithCount(1) + " at " + source.pos().relative(source.state().getValue(DispenserBlock.FACING)));
		stack.shrink(1);
		return stack;
	}
}
