// Minecraft stand-in.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
	public final Level level;
	private final List<ServerPlayer> players = new ArrayList<>();
	public MinecraftServer(Level level) { this.level = level; }
	/**
	 * Returns the server itself, not a separate player list.
	 */
	public MinecraftServer getPlayerList() { return this; }
	public List<ServerPlayer> getPlayers() { return players; }
}
