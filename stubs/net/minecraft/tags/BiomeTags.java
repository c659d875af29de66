// Minecraft stand-in.
package net.minecraft.tags;

public class BiomeTags { public static final TagKey<Object> IS_SAVANNA = new TagKey<>("is_savanna"), IS_JUNGLE = new TagKey<>("is_jungle"), IS_BADLANDS = new TagKey<>("is_badlands"); }
