// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;

public class Level {
	private final boolean clientSide;
	private final Map<BlockPos, Block.State> blocks = new HashMap<>();
	public Holder<Object> biome = Biomes.byName("plains");
	public Difficulty difficulty = Difficulty.NORMAL;
	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	public Holder<Object> getBiome(BlockPos pos) { return biome; }
	public Difficulty getDifficulty() { return difficulty; }
	public Block.State getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * Returns the block state itself; Minecraft returns a separate fluid state.
	 */
	public Block.State getFluidState(BlockPos pos) { return getBlockState(pos); }
	public void setBlock(BlockPos pos, Block.State state) { blocks.put(pos, state); }
	/**
	 * Samples 101 evenly spaced points instead of Minecraft's exact block-by-block traversal,
	 * treating every non-air block as a full cube.
	 */
	public HitResult clip(ClipContext context) {
		var step = context.to().add(context.from().scale(-1)).scale(0.01);
		for (int i = 0; i <= 100; i++) {
			var pos = BlockPos.containing(context.from().add(step.scale(i)));
			var block = getBlockState(pos).block();
			if (block.water ? context.fluid() == ClipContext.Fluid.SOURCE_ONLY : block != Blocks.AIR) return new HitResult(HitResult.Type.BLOCK, pos);
		}
		return new HitResult(HitResult.Type.MISS, BlockPos.containing(context.to()));
	}
	public void playSound(Player except, double x, double y, double z, SoundEvents sound, SoundSource source, float volume, float pitch) {
		Main.say("sound " + sound.name().toLowerCase());
	}
	public void playSound(Player except, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) { playSound(except, pos.x(), pos.y(), pos.z(), sound, source, volume, pitch); }
	public void gameEvent(Entity entity, GameEvent event, BlockPos pos) {}
}
