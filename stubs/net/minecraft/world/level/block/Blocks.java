// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Blocks {
	public static final Block AIR = register(new Block("air", false)), STONE = register(new Block("stone", false)),
			WATER = register(new Block("water", true)), CAULDRON = register(new Block("cauldron", false)),
			WATER_CAULDRON = register(new LayeredCauldronBlock("water_cauldron")), DISPENSER = register(new DispenserBlock("dispenser"));
	private static Block register(Block block) { return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(block.toString()), block); }
}
