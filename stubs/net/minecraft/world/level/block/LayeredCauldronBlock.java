// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class LayeredCauldronBlock extends Block {
	public static final Property<Integer> LEVEL = new Property<>("level");
	public LayeredCauldronBlock(String name) { super(name, false); }
	public State defaultBlockState() { return super.defaultBlockState().setValue(LEVEL, 3); }
	/**
	 * Skips the block-change game event that Minecraft emits here.
	 */
	public static void lowerFillLevel(State state, Level level, BlockPos pos) {
		int fill = state.getValue(LEVEL) - 1;
		level.setBlock(pos, fill == 0 ? Blocks.CAULDRON.defaultBlockState() : state.setValue(LEVEL, fill));
	}
}
