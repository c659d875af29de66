/*
 * Client side of the thirst system. It mirrors server-sent water values into the local player's
 * state and stops sprinting at low water. It also asks the server to drink from water when the
 * player sneak-uses with an empty hand, and draws ten thirst icons on the HUD. The tick handler
 * and HUD read the ThirstState that the packet receiver updates.
 */
package dev.quavito.client;

import dev.quavito.DrinkRequestPayload;
import dev.quavito.QuaviTo;
import dev.quavito.ThirstMath;
import dev.quavito.ThirstPayload;
import dev.quavito.ThirstState;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public final class QuaviToClient implements ClientModInitializer {
    /**
     * Ticks left before another hand-drink request may be sent. It is shared across ticks and
     * counts down once per client tick.
     */
    private int handRequestCooldown;

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(ThirstPayload.ID, (packet, context) -> {
            if (context.client().player != null) {
                ThirstState state = QuaviTo.state(context.client().player);
                // The server's values overwrite local ones. Water is clamped again here, while the
                // threshold is taken as sent.
                state.water = ThirstMath.clamp(packet.water());
                state.sprintThreshold = packet.sprintThreshold();
            }
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The countdown runs before the early return, so it keeps expiring while a screen is
            // open.
            if (handRequestCooldown > 0) {
                handRequestCooldown--;
            }
            if (client.player == null || client.level == null || client.gui.screen() != null) {
                return;
            }

            LocalPlayer player = client.player;
            ThirstState state = QuaviTo.state(player);
            // Sprinting is cancelled every tick while water is at or below the threshold, which
            // defaults to 3.0. This holds sprinting off instead of blocking it once.
            if (!player.isCreative() && !player.isSpectator() && state.water <= state.sprintThreshold) {
                player.setSprinting(false);
            }
            // Sneak-use with an empty hand asks the server to drink from the water in front.
            if (handRequestCooldown == 0
                    && client.options.keyUse.isDown()
                    && player.isShiftKeyDown()
                    && player.getMainHandItem().isEmpty()
                    && !player.getOffhandItem().is(QuaviTo.WATERSKIN)
                    && !player.isSpectator()
                    && state.water < ThirstMath.MAX
                    && ClientPlayNetworking.canSend(DrinkRequestPayload.ID)) {
                ClientPlayNetworking.send(new DrinkRequestPayload());
                // While the key stays held, requests repeat at most every 10 ticks.
                handRequestCooldown = 10;
            }
        });

        HudElementRegistry.addLast(QuaviTo.id("thirst"), (graphics, tickCounter) -> {
            Minecraft client = Minecraft.getInstance();
            LocalPlayer player = client.player;
            if (player == null
                    || client.gui.hud.isHidden()
                    || player.isCreative()
                    || player.isSpectator()
                    || client.getCameraEntity() != player) {
                return;
            }

            // The hotbar is 182 pixels wide, so centre + 91 is its right edge, where the icon row
            // is anchored.
            int right = graphics.guiWidth() / 2 + 91;
            int y = graphics.guiHeight() - 49;
            // Move up above the mount's health rows.
            if (player.getVehicle() instanceof LivingEntity livingVehicle) {
                // Each 20 mount health takes a 10-pixel row, with at most 3 rows. A mount with 30
                // max health uses ceil(1.5) = 2 rows, which moves the icons up by 10.
                y -= Math.max(0, Math.min(3, Mth.ceil(livingVehicle.getMaxHealth() / 20.0F)) - 1) * 10;
            }
            // Rounding up makes any fraction visible, so 0.1 water still shows a half icon.
            int water = Mth.ceil(QuaviTo.state(player).water);
            for (int i = 0; i < 10; i++) {
                // Icon i covers points 2i and 2i+1. With water 7, icon 3 is half and icon 4 is
                // empty.
                int value = Mth.clamp(water - i * 2, 0, 2);
                String state = value == 2 ? "full" : value == 1 ? "half" : "empty";
                if (player.hasEffect(QuaviTo.THIRST) && value > 0) {
                    // The dirty variant applies only to icons that show water, so empty slots look
                    // the same either way.
                    state += "_dirty";
                }
                // Icon 0 sits rightmost and later icons step 8 pixels left, so the 9-pixel icons
                // overlap by one pixel.
                graphics.blit(RenderPipelines.GUI_TEXTURED,
                        QuaviTo.id("textures/gui/thirst_" + state + ".png"),
                        right - 9 - i * 8, y, 0.0F, 0.0F, 9, 9, 9, 9);
            }
        });
    }
}
