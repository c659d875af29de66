// Fabric API stand-in.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.level.*;

public class ServerPlayerEvents {
	public static final Event<Copy> COPY_FROM = new Event<>(), AFTER_RESPAWN = new Event<>();
	public interface Copy { void copy(ServerPlayer oldPlayer, ServerPlayer newPlayer, boolean alive); }
}
