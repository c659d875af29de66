// Minecraft stand-in.
package net.minecraft.resources;

public record ResourceKey<T>(String registry, Identifier location) {
	/**
	 * Stores the registry path only; Minecraft keeps the full id.
	 */
	public static <T> ResourceKey<T> create(ResourceKey<?> registryKey, Identifier id) { return new ResourceKey<>(registryKey.location().path(), id); }
}
