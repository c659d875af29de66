// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;

public class Block {
	private final String name;
	public final boolean water;
	public Block(String name, boolean water) { this.name = name; this.water = water; }
	public State defaultBlockState() { return new State(this, Map.of()); }
	public String toString() { return name; }
	public record Property<T>(String name) {
		public String toString() { return name; }
	}
	public record State(Block block, Map<Property<?>, Object> values) {
		public boolean is(Block other) { return block == other; }
		public boolean is(TagKey<?> fluid) { return block.water && fluid.equals(FluidTags.WATER); }
		public boolean isSource() { return block.water; }
		public <T> T getValue(Property<T> property) { return (T) values.get(property); }
		public <T> State setValue(Property<T> property, T value) { var changed = new HashMap<>(values); changed.put(property, value); return new State(block, changed); }
		/**
		 * A position set replaces Minecraft's VoxelShape; every solid block fills its whole cube.
		 */
		public Set<BlockPos> getCollisionShape(Level level, BlockPos pos) { return block.water || block == Blocks.AIR ? Set.of() : Set.of(pos); }
		public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
	}
}
