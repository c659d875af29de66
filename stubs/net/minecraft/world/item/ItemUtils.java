// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ItemUtils {
	public static InteractionResult startUsingInstantly(Level level, Player player, InteractionHand hand) { player.startUsingItem(hand); return InteractionResult.CONSUME; }
	public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled) {
		boolean creative = player.isCreative();
		if (!creative) empty.shrink(1);
		if (empty.isEmpty()) return filled;
		if (!creative || player.inventory.stream().noneMatch(stack -> ItemStack.isSameItemSameComponents(stack, filled))) player.addItem(filled);
		return empty;
	}
}
