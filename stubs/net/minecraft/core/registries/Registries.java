// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public class Registries {
	public static final ResourceKey<Object> ITEM = key("item"), BIOME = key("worldgen/biome"), CREATIVE_MODE_TAB = key("creative_mode_tab");
	private static ResourceKey<Object> key(String name) { return new ResourceKey<>("root", Identifier.withDefaultNamespace(name)); }
}
