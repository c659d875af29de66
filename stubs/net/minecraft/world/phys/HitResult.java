// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record HitResult(Type type, BlockPos pos) {
	public Type getType() { return type; }
	public BlockPos getBlockPos() { return pos; }
	/**
	 * No ENTITY type, which the game has.
	 */
	public enum Type { MISS, BLOCK }
}
