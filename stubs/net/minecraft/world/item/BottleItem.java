// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.*;
import net.minecraft.sounds.*;
import net.minecraft.stats.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class BottleItem extends Item {
	public BottleItem(Properties properties) { super(properties); }
	/**
	 * Skips Minecraft's dragon-breath cloud check and fluid-pickup game event.
	 */
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		var hit = getPlayerPOVHitResult(level, player, ClipContext.Fluid.SOURCE_ONLY);
		if (hit.getType() != HitResult.Type.BLOCK || !level.getFluidState(hit.getBlockPos()).is(FluidTags.WATER)) return InteractionResult.PASS;
		level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.BOTTLE_FILL, SoundSource.NEUTRAL, 1.0F, 1.0F);
		var water = new ItemStack(Items.POTION);
		water.set(DataComponents.POTION_CONTENTS, new Potions.Contents(Potions.WATER));
		player.setItemInHand(hand, turnBottleIntoItem(player.getItemInHand(hand), player, water));
		return InteractionResult.SUCCESS;
	}
	protected ItemStack turnBottleIntoItem(ItemStack stack, Player player, ItemStack output) {
		player.awardStat(Stats.ITEM_USED.get(this));
		return ItemUtils.createFilledResult(stack, player, output);
	}
}
