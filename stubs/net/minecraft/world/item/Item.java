// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Item {
	private final ResourceKey<Item> id;
	final int maxStackSize;
	final Map<DataComponents.Type<?>, Object> components;
	public Item(Properties properties) { id = properties.id; maxStackSize = properties.maxStackSize; components = properties.components; }
	public ItemUseAnimation getUseAnimation(ItemStack stack) { return ItemUseAnimation.NONE; }
	/**
	 * Fixed at 32 ticks for any consumable; Minecraft derives it from the component's consume
	 * time.
	 */
	public int getUseDuration(ItemStack stack, LivingEntity user) { return stack.get(DataComponents.CONSUMABLE) != null ? 32 : 0; }
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		return player.getItemInHand(hand).get(DataComponents.CONSUMABLE) != null ? ItemUtils.startUsingInstantly(level, player, hand) : InteractionResult.PASS;
	}
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) {
		var consumable = stack.get(DataComponents.CONSUMABLE);
		return consumable != null ? consumable.onConsume(level, user, stack) : stack;
	}
	public boolean isBarVisible(ItemStack stack) { return false; }
	public int getBarWidth(ItemStack stack) { return 0; }
	public int getBarColor(ItemStack stack) { return 0; }
	public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {}
	public String toString() { return id.location().toString(); }
	public static HitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluid) {
		var eye = player.getEyePosition();
		// Reach is fixed at 4.5 blocks; Minecraft uses the player's block interaction range
		// attribute.
		return level.clip(new ClipContext(eye, eye.add(player.getViewVector(1.0F).scale(4.5)), ClipContext.Block.OUTLINE, fluid, player));
	}
	public interface TooltipContext {
		TooltipContext EMPTY = new TooltipContext() {};
	}
	public static class Properties {
		private ResourceKey<Item> id;
		private int maxStackSize = 64;
		private final Map<DataComponents.Type<?>, Object> components = new HashMap<>();
		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
		public Properties stacksTo(int size) { maxStackSize = size; return this; }
		public <T> Properties component(DataComponents.Type<T> type, T value) { components.put(type, value); return this; }
	}
}
