// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<Identifier, T> entries = new HashMap<>();
	/**
	 * Re-registering an id overwrites; Minecraft rejects duplicates.
	 */
	public static <T, V extends T> V register(Registry<T> registry, Identifier id, V value) { registry.entries.put(id, value); return value; }
	public static <T> Holder<T> registerForHolder(Registry<T> registry, Identifier id, T value) { return new Holder<>(id, register(registry, id, value), Set.of()); }
	public T getValue(Identifier id) { return entries.get(id); }
}
