// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public record Holder<T>(Identifier id, T value, Set<TagKey<?>> tags) {
	public boolean is(ResourceKey<?> key) { return key.location().equals(id); }
	public boolean is(TagKey<?> tag) { return tags.contains(tag); }
}
