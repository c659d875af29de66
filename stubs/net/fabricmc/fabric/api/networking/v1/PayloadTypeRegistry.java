// Fabric API stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;

public class PayloadTypeRegistry {
	private static final PayloadTypeRegistry CLIENTBOUND = new PayloadTypeRegistry(), SERVERBOUND = new PayloadTypeRegistry();
	private final Map<CustomPacketPayload.Type<?>, StreamCodec<RegistryFriendlyByteBuf, ?>> codecs = new HashMap<>();
	public final Map<CustomPacketPayload.Type<?>, BiConsumer<?, ?>> receivers = new HashMap<>();
	public static PayloadTypeRegistry clientboundPlay() { return CLIENTBOUND; }
	public static PayloadTypeRegistry serverboundPlay() { return SERVERBOUND; }
	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec) { codecs.put(type, codec); }
	/**
	 * Fabric's registry only records codecs; here it also holds handlers and delivers each payload
	 * immediately.
	 */
	public <T extends CustomPacketPayload> void send(T payload, Object context) {
		var codec = (StreamCodec<RegistryFriendlyByteBuf, T>) codecs.get(payload.type());
		var buffer = new RegistryFriendlyByteBuf();
		codec.encode(buffer, payload);
		((BiConsumer<T, Object>) receivers.get(payload.type())).accept(codec.decode(buffer.flip()), context);
	}
}
