// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.world.phys.*;

public record BlockPos(int x, int y, int z) {
	public static BlockPos containing(Vec3 at) { return new BlockPos((int) Math.floor(at.x()), (int) Math.floor(at.y()), (int) Math.floor(at.z())); }
	/**
	 * Offsets by a Vec3; Minecraft uses a Direction.
	 */
	public BlockPos relative(Vec3 to) { return new BlockPos(x + (int) to.x(), y + (int) to.y(), z + (int) to.z()); }
	public String toString() { return x + " " + y + " " + z; }
}
