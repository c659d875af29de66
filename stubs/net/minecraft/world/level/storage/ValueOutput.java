// Minecraft stand-in.
package net.minecraft.world.level.storage;

public interface ValueOutput { ValueOutput child(String key); void putDouble(String key, double value); void putInt(String key, int value); }
