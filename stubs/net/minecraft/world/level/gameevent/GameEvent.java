// Minecraft stand-in.
package net.minecraft.world.level.gameevent;

public enum GameEvent { FLUID_PICKUP }
