// Fabric API stand-in.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public interface UseBlockCallback { Event<UseBlockCallback> EVENT = new Event<>(); InteractionResult interact(Player player, Level world, InteractionHand hand, HitResult hit); }
