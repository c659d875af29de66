// Fabric API stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public class ServerPlayNetworking {
	public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
		PayloadTypeRegistry.serverboundPlay().receivers.put(type, handler);
	}
	public static boolean canSend(ServerPlayer player, CustomPacketPayload.Type<?> type) { return PayloadTypeRegistry.clientboundPlay().receivers.containsKey(type); }
	/**
	 * Ignores player and calls the client handler directly; Fabric sends a packet.
	 */
	public static void send(ServerPlayer player, CustomPacketPayload payload) {
		PayloadTypeRegistry.clientboundPlay().send(payload, new ClientPlayNetworking.Context(Minecraft.getInstance()));
	}
	public record Context(ServerPlayer player) {}
}
