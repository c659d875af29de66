// Stand-in for Minecraft's sound events.
package net.minecraft.sounds;

public enum SoundEvents { GENERIC_DRINK, BOTTLE_EMPTY, BOTTLE_FILL }
