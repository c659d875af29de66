/*
 * Empty client-to-server packet that asks to drink water by hand. QuaviTo registers it as
 * serverbound and runs drinkByHand when it arrives.
 */
package dev.quavito;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record DrinkRequestPayload() implements CustomPacketPayload {
    public static final Type<DrinkRequestPayload> ID = new Type<>(QuaviTo.id("drink_by_hand"));
    /**
     * Carries no data: encode writes nothing and decode builds a fresh instance, so the packet
     * type is the only signal.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, DrinkRequestPayload> CODEC =
            new StreamCodec<>() {
                @Override
                public DrinkRequestPayload decode(RegistryFriendlyByteBuf buf) {
                    return new DrinkRequestPayload();
                }

                @Override
                public void encode(RegistryFriendlyByteBuf buf, DrinkRequestPayload value) {}
            };

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
