// Minecraft stand-in.
package net.minecraft.core.component;

import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.component.*;

public class DataComponents {
	public static final Type<Potions.Contents> POTION_CONTENTS = new Type<>("potion");
	public static final Type<CustomData> CUSTOM_DATA = new Type<>("custom_data");
	public static final Type<Consumable> CONSUMABLE = new Type<>("consumable");
	public record Type<T>(String name) {
		public String toString() { return name; }
	}
}
