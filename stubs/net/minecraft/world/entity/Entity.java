// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
	protected final Level level;
	public double x, y, z;
	public Vec3 view = new Vec3(0, 0, -1);
	public boolean sneaking, eyesInWater;
	public Entity vehicle;
	public Entity(Level level) { this.level = level; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Level level() { return level; }
	public boolean isPassenger() { return vehicle != null; }
	public Entity getVehicle() { return vehicle; }
	public boolean isShiftKeyDown() { return sneaking; }
	public BlockPos blockPosition() { return BlockPos.containing(new Vec3(x, y, z)); }
	public Vec3 getEyePosition() { return new Vec3(x, y + 1.62, z); }
	/**
	 * Ignores partialTicks; Minecraft computes this from the entity's rotation instead.
	 */
	public Vec3 getViewVector(float partialTicks) { return view; }
}
