// Minecraft stand-in.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class Potions {
	public static final Holder<Object> WATER = potion("water"), AWKWARD = potion("awkward");
	/**
	 * Only two potions exist here, unlike Minecraft's many.
	 */
	public static final Map<String, Holder<Object>> BY_NAME = Map.of("water", WATER, "awkward", AWKWARD);
	private static Holder<Object> potion(String name) { return new Holder<>(Identifier.withDefaultNamespace(name), name, Set.of()); }
	public record Contents(Holder<Object> potion) {
		public boolean is(Holder<Object> other) { return potion.equals(other); }
		public String toString() { return potion.id().path(); }
	}
}
