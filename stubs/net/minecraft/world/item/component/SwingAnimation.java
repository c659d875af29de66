// Minecraft stand-in.
package net.minecraft.world.item.component;

public enum SwingAnimation { DEFAULT }
