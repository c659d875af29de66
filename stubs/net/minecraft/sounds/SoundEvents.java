// Minecraft stand-in.
package net.minecraft.sounds;

public enum SoundEvents { GENERIC_DRINK, BOTTLE_EMPTY, BOTTLE_FILL }
