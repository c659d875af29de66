// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.component.*;

public class Items {
	public static final Item AIR = register("air", Item::new, new Item.Properties());
	public static final Item GLASS_BOTTLE = register("glass_bottle", BottleItem::new, new Item.Properties());
	public static final Item BUCKET = register("bucket", Item::new, new Item.Properties().stacksTo(16));
	public static final Item POTION = register("potion", Item::new, new Item.Properties().stacksTo(1)
			.component(DataComponents.CONSUMABLE, new Consumable(GLASS_BOTTLE)));
	public static final Item MILK_BUCKET = register("milk_bucket", Item::new, new Item.Properties().stacksTo(1)
			.component(DataComponents.CONSUMABLE, new Consumable(BUCKET)));
	public static final Item MELON_SLICE = register("melon_slice", Item::new, new Item.Properties()
			.component(DataComponents.CONSUMABLE, new Consumable(null)));
	private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
		var id = Identifier.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.ITEM, id, factory.apply(properties.setId(ResourceKey.create(Registries.ITEM, id))));
	}
}
