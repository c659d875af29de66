// Minecraft stand-in.
package net.minecraft.tags;

public class FluidTags { public static final TagKey<Object> WATER = new TagKey<>("water"); }
