// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.player.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player;
	public Level level;
	public MinecraftServer server;
	public final Gui gui = new Gui();
	public final Options options = new Options();
	public static Minecraft getInstance() { return INSTANCE; }
	/**
	 * Always the player; the real client can put the camera on another entity.
	 */
	public Entity getCameraEntity() { return player; }
	public static final class Gui {
		public final Hud hud = new Hud();
		public Object screen() { return null; }
	}
	public static final class Options { public final KeyMapping keyUse = new KeyMapping(); }
	public static final class KeyMapping {
		public boolean down;
		public boolean isDown() { return down; }
	}
}
