// Fabric API stand-in.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class ServerPlayConnectionEvents {
	public static final Event<Join> JOIN = new Event<>();
	public interface Join { void onPlayReady(Handler handler, Object sender, MinecraftServer server); }
	public static final class Handler {
		public final ServerPlayer player;
		public Handler(ServerPlayer player) { this.player = player; }
	}
}
