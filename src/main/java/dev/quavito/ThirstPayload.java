/*
 * Network payload that carries a player's water level and sprint threshold as two raw doubles. The
 * client receiver copies these values into the local player's thirst state.
 */
package dev.quavito;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record ThirstPayload(double water, double sprintThreshold) implements CustomPacketPayload {
    /**
     * The type id is under the mod's "thirst" name, and the client registers its receiver against
     * it.
     */
    public static final Type<ThirstPayload> ID = new Type<>(QuaviTo.id("thirst"));

    /**
     * The wire layout is water then sprintThreshold, each as 8 bytes, so encode and decode must
     * keep this same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ThirstPayload> CODEC =
            new StreamCodec<>() {
                @Override
                public ThirstPayload decode(RegistryFriendlyByteBuf buffer) {
                    // Java evaluates constructor arguments left to right, so the first double read
                    // becomes water.
                    return new ThirstPayload(buffer.readDouble(), buffer.readDouble());
                }

                @Override
                public void encode(RegistryFriendlyByteBuf buffer, ThirstPayload packet) {
                    buffer.writeDouble(packet.water());
                    buffer.writeDouble(packet.sprintThreshold());
                }
            };

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
