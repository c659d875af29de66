// Minecraft stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import java.util.function.*;
import net.minecraft.client.main.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class Commands {
	public static CommandDispatcher.Node<Source> literal(String name) { return new CommandDispatcher.Node<>(name, null); }
	public static CommandDispatcher.Node<Source> argument(String name, DoubleArgumentType type) { return new CommandDispatcher.Node<>(name, type); }
	public record Source(ServerPlayer player, int level) {
		public ServerPlayer getPlayerOrException() { return player; }
		public Source permissions() { return this; }
		public boolean hasPermission(int required) { return level >= required; }
		/**
		 * Ignores broadcast and prints to harness output; the game also notifies operators when
		 * broadcast is set.
		 */
		public void sendSuccess(Supplier<Component> message, boolean broadcast) { Main.say(message.get().getString()); }
	}
}
