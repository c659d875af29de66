// Minecraft stand-in.
package net.minecraft.world.item.component;

import net.minecraft.nbt.*;

public record CustomData(CompoundTag tag) {
	public static final CustomData EMPTY = new CustomData(new CompoundTag());
	public static CustomData of(CompoundTag tag) { return new CustomData(new CompoundTag(tag)); }
	public CompoundTag copyTag() { return new CompoundTag(tag); }
	public String toString() { return tag.toString(); }
}
