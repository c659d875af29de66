// Stand-in for Minecraft's tooltip display.
package net.minecraft.world.item.component;

public enum TooltipDisplay { DEFAULT }
