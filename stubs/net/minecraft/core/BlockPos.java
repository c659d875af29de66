// Stand-in for Minecraft's BlockPos with Direction nested.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int x, int y, int z) {
    public static BlockPos containing(Vec3 at) { return new BlockPos((int) Math.floor(at.x()), (int) Math.floor(at.y()), (int) Math.floor(at.z())); }
    public BlockPos relative(Direction to) { return new BlockPos(x + (int) to.step.x(), y + (int) to.step.y(), z + (int) to.step.z()); }
    public String toString() { return x + " " + y + " " + z; }
    public enum Direction {
        DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
        public final Vec3 step;
        Direction(int x, int y, int z) { step = new Vec3(x, y, z); }
        public static Direction nearest(Vec3 v) { var best = NORTH; for (var d : values()) if (d.step.dot(v) > best.step.dot(v)) best = d; return best; }
    }
}
