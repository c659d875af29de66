// Minecraft stand-in.
package net.minecraft.world.level.storage;

public interface ValueInput { ValueInput childOrEmpty(String key); double getDoubleOr(String key, double fallback); int getIntOr(String key, int fallback); }
