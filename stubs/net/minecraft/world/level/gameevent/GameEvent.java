// Stand-in for Minecraft.
package net.minecraft.world.level.gameevent;

public enum GameEvent { FLUID_PICKUP }
