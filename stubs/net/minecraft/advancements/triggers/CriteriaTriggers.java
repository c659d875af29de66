// Stand-in for Minecraft's advancement triggers.
package net.minecraft.advancements.triggers;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public enum CriteriaTriggers {
    CONSUME_ITEM;
    public void trigger(ServerPlayer player, ItemStack stack) { player.awardStat(this + ":" + stack.getItem()); }
}
