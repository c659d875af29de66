// Minecraft stand-in.
package net.minecraft.util;

public class Mth {
	public static int ceil(double value) { return (int) Math.ceil(value); }
	public static int clamp(int value, int min, int max) { return Math.max(min, Math.min(max, value)); }
}
