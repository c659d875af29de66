package dev.quavito;

import static dev.quavito.Game.play;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class ClientTest {
    @Test
    void clientLearnsThirstFromTheServer() throws Exception {
        assertTrue(play("tick 1200", "status").contains("thirst 19.67, client 19.67"));
        assertTrue(play("/thirst set 25", "tick 19", "status").contains("thirst 19.99, client 20.00"));
    }

    @Test
    void hudBarShowsThirstInIconsAboveAMount() throws Exception {
        var out = play("/thirst set 13", "hud");
        assertEquals(6, out.split("thirst_full.png at").length - 1);
        assertTrue(out.contains("thirst_half.png at 194 191"));
        assertEquals(3, out.split("thirst_empty.png").length - 1);
        assertTrue(play("ride on", "hud").contains("thirst_full.png at 242 181"));
        assertTrue(play("give quavito:dirty_water", "use", "/thirst set 13", "hud").contains("thirst_half_dirty.png at 194 191"));
        assertFalse(play("gamemode creative", "hud").contains("thirst"));
        play();
        Minecraft.getInstance().gui.hud.hidden = true;
        assertFalse(Main.act("hud").contains("thirst"));
    }

    @Test
    void airBubblesSitAboveTheThirstBar() throws Exception {
        assertTrue(play("underwater on", "hud").contains("air bubbles at y 181"));
    }

    @Test
    void waterskinTooltipShowsServingsAndBar() throws Exception {
        var out = play("give quavito:waterskin", "craft hand quavito:dirty_water", "tooltip");
        assertTrue(out.contains("Waterskin\nDirty water: 1 / 4 (AQUA)\nDrinking it makes you thirsty (YELLOW)\n"
                + "Craft with water bottles to fill it (GRAY)\nSneak and use to pour it out (GRAY)\nbar 3/13 #A6A147"));
    }
}
