// Fabric API stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;

public class ClientPlayNetworking {
	public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
		PayloadTypeRegistry.clientboundPlay().receivers.put(type, handler);
	}
	public static boolean canSend(CustomPacketPayload.Type<?> type) { return PayloadTypeRegistry.serverboundPlay().receivers.containsKey(type); }
	public static void send(CustomPacketPayload payload) {
		// Calls the first server player's handler at once, unlike Fabric, which sends a packet.
		var player = Minecraft.getInstance().server.getPlayerList().getPlayers().get(0);
		PayloadTypeRegistry.serverboundPlay().send(payload, new ServerPlayNetworking.Context(player));
	}
	public record Context(Minecraft client) {}
}
