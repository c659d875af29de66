// Minecraft stand-in.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public record BlockSource(Level level, BlockPos pos, Block.State state, DispenserBlock.DispenserBlockEntity blockEntity) {}
