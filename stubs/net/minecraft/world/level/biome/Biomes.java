// Minecraft stand-in.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class Biomes {
	public static final ResourceKey<Object> DESERT = ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace("desert"));
	private static final Map<String, Set<TagKey<?>>> TAGS = Map.of("plains", Set.of(), "desert", Set.of(),
			"savanna", Set.of(BiomeTags.IS_SAVANNA), "jungle", Set.of(BiomeTags.IS_JUNGLE), "badlands", Set.of(BiomeTags.IS_BADLANDS));
	public static Holder<Object> byName(String name) { return new Holder<>(Identifier.withDefaultNamespace(name), name, TAGS.get(name)); }
}
