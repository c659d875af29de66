// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;
import net.minecraft.world.level.storage.*;

public class CompoundTag extends LinkedHashMap<String, Object> implements ValueInput, ValueOutput {
	public CompoundTag() {}
	public CompoundTag(Map<String, Object> entries) { super(entries); }
	public int getIntOr(String key, int fallback) { return get(key) instanceof Integer value ? value : fallback; }
	public boolean getBooleanOr(String key, boolean fallback) { return get(key) instanceof Boolean value ? value : fallback; }
	/**
	 * Only an exact Double matches; Minecraft's version also reads other numeric tags.
	 */
	public double getDoubleOr(String key, double fallback) { return get(key) instanceof Double value ? value : fallback; }
	public void putInt(String key, int value) { put(key, value); }
	public void putBoolean(String key, boolean value) { put(key, value); }
	public void putDouble(String key, double value) { put(key, value); }
	public CompoundTag child(String key) { return (CompoundTag) computeIfAbsent(key, k -> new CompoundTag()); }
	public CompoundTag childOrEmpty(String key) { return get(key) instanceof CompoundTag child ? child : new CompoundTag(); }
}
