// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;
	private final Map<DataComponents.Type<?>, Object> components = new HashMap<>();
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public boolean is(Item other) { return getItem() == other; }
	public void shrink(int amount) { count -= amount; }
	public void grow(int amount) { count += amount; }
	/**
	 * Read from the item, so unlike Minecraft, a stack's own max stack size component is ignored.
	 */
	public int getMaxStackSize() { return item.maxStackSize; }
	public ItemStack copyWithCount(int count) { var copy = new ItemStack(item, count); copy.components.putAll(components); return copy; }
	public <T> T get(DataComponents.Type<T> type) { return (T) components.getOrDefault(type, item.components.get(type)); }
	public <T> T getOrDefault(DataComponents.Type<T> type, T fallback) { return Objects.requireNonNullElse(get(type), fallback); }
	public <T> void set(DataComponents.Type<T> type, T value) { components.put(type, value); }
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.components.equals(b.components); }
	public String toString() { return isEmpty() ? "empty" : item + " x" + count + (components.isEmpty() ? "" : " " + components); }
}
