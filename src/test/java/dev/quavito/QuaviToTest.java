package dev.quavito;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class QuaviToTest {
    // Plays the actions in a new world as typed into the start command; the last one prints what is expected.
    static void check(String expected, String... actions) throws Exception {
        Main.start();
        var out = "";
        for (var action : actions) out = Main.act(action);
        assertTrue(out.contains(expected), out);
    }

    @Test
    void thirstCommandGetsAndSetsWithinRangeForOps() throws Exception {
        check("Thirst: 4.00 / 20", "/thirst set 4", "/thirst get");
        check("Double must not be more than 20.0", "/thirst set 25");
        check("Unknown command", "op off", "/thirst get");
    }

    @Test
    void configDefaultsWrittenValidReadInvalidLeft() throws Exception {
        var file = Path.of("run/config/quavito.json");
        Files.deleteIfExists(file);
        assertTrue(ThirstConfig.load().idleMinutes == 60 && Files.exists(file));
        Files.writeString(file, "{\"idleMinutes\": 30}");
        assertEquals(30, ThirstConfig.load().idleMinutes);
        Files.writeString(file, "{\"handReach\": 9}");
        assertEquals(2.5, ThirstConfig.load().handReach);
        assertEquals("{\"handReach\": 9}", Files.readString(file));
        Files.delete(file);
    }

    @Test
    void drainsByMovementBiomeEffectAndMode() throws Exception {
        check("19.67", "tick 1200", "/thirst get");
        check("19.50", "move walk", "tick 1200", "/thirst get");
        check("18.02", "move sprint", "tick 1200", "/thirst get");
        check("19.50", "biome desert", "tick 1200", "/thirst get");
        check("19.58", "biome jungle", "tick 1200", "/thirst get");
        check("19.67", "ride on", "move walk", "tick 1200", "/thirst get");
        check("18.33", "give quavito:dirty_water", "use", "/thirst set 20", "tick 200", "/thirst get");
        check("20.00", "gamemode creative", "tick 1200", "/thirst get");
        check("20.00", "difficulty peaceful", "tick 1200", "/thirst get");
    }

    @Test
    void hurtsAtZeroDownToEachDifficultysFloor() throws Exception {
        check("health 10.0", "/thirst set 0", "difficulty easy", "tick 2000", "status");
        check("health 1.0", "/thirst set 0", "tick 2000", "status");
        check("health 0.0", "/thirst set 0", "difficulty hard", "tick 1600", "status");
    }

    @Test
    void noSprintingAtOrBelowThresholdOnBothSides() throws Exception {
        check("sprinting false false", "/thirst set 3", "move sprint", "tick 5", "status");
        check("sprinting true true", "/thirst set 3.5", "move sprint", "tick 5", "status");
    }

    @Test
    void savedOnRejoinResetOnDeathKeptFromTheEnd() throws Exception {
        check("thirst 7.50, client 7.50", "/thirst set 7.5", "rejoin", "status");
        check("thirst 20.00, client 20.00", "/thirst set 7.5", "respawn", "status");
        check("thirst 7.50, client 7.50", "/thirst set 7.5", "return", "status");
    }

    @Test
    void vanillaDrinksRefill() throws Exception {
        check("thirst 15.99", "/thirst set 10", "give potion", "use", "status");
        check("thirst 12.99", "/thirst set 10", "give potion awkward", "use", "status");
        check("thirst 20.00", "/thirst set 17", "give milk_bucket", "use", "status");
        check("thirst 10.99", "/thirst set 10", "give melon_slice", "use", "status");
    }

    @Test
    void bottlesFillWithDirtyWaterWhichMakesThirsty() throws Exception {
        check("glass_bottle x2 empty, inventory [quavito:dirty_water x1]", "place water 2", "give glass_bottle 3", "use", "status");
        check("water_cauldron{level=2}", "place water_cauldron", "give glass_bottle", "use");
        check("dispenser [minecraft:glass_bottle x1, quavito:dirty_water x1]", "place water", "dispense glass_bottle 2");
        check("dropped minecraft:glass_bottle", "place stone", "dispense glass_bottle");
        check("effects [quavito:thirst 600], hands minecraft:glass_bottle", "/thirst set 10", "give quavito:dirty_water", "use", "status");
        check("effects [], hands quavito:dirty_water", "gamemode creative", "give quavito:dirty_water", "use", "status");
    }

    @Test
    void waterskinServesFillsAndPoursOut() throws Exception {
        check("effects [quavito:thirst 600], hands quavito:waterskin x1 {custom_data={WaterServings=1, DirtyWater=true}}",
                "give quavito:waterskin", "craft hand potion quavito:dirty_water", "/thirst set 10", "use", "status");
        check("use: FAIL", "give quavito:waterskin", "/thirst set 10", "use");
        check("use: FAIL", "give quavito:waterskin", "craft hand potion", "use");
        check("sound bottle_empty", "give quavito:waterskin", "craft hand potion", "sneak on", "use");
        check("WaterServings=4, DirtyWater=false}} empty, inventory [minecraft:glass_bottle x4]", "give quavito:waterskin", "craft hand potion potion potion potion", "status");
        for (var grid : new String[] {"potion potion potion potion potion", "potion melon_slice", "quavito:waterskin potion", ""})
            check("nothing crafted", "give quavito:waterskin", "craft hand " + grid);
    }

    @Test
    void drinksByHandFromWaterInReachThenWaits() throws Exception {
        check("thirst 13.73, client 13.73", "place water 2", "/thirst set 10", "sneak on", "use", "use", "tick 30", "use", "status");
        for (var refused : new String[] {"sneak off", "place water 4", "give melon_slice", "/thirst set 20"})
            check("effects []", "place water 2", "sneak on", "/thirst set 10", refused, "use", "status");
    }

    @Test
    void creativeTabListsDirtyWaterAndWaterskin() throws Exception {
        check("quavito:dirty_water, quavito:waterskin]", "creative");
    }

    @Test
    void clientLearnsThirstFromTheServer() throws Exception {
        check("thirst 19.99, client 20.00", "/thirst set 20", "tick 19", "status");
        check("thirst 19.99, client 19.99", "/thirst set 20", "tick 20", "status");
    }

    @Test
    void hudBarShowsIconsByThirstEffectMountAndMode() throws Exception {
        check("full.png at 202 191\nquavito:textures/gui/thirst_half.png at 194 191\nquavito:textures/gui/thirst_empty.png at 186 191", "/thirst set 13", "hud");
        check("thirst_full.png at 242 181", "ride on", "hud");
        check("thirst_half_dirty.png at 194 191", "give quavito:dirty_water", "use", "/thirst set 13", "hud");
        check("air bubbles at y 181", "underwater on", "hud");
        check("", "gamemode creative");
        assertFalse(Main.act("hud").contains("thirst"));
        check("");
        Minecraft.getInstance().gui.hud.hidden = true;
        assertFalse(Main.act("hud").contains("thirst"));
    }

    @Test
    void waterskinTooltipShowsServingsAndBar() throws Exception {
        check("Dirty water: 1 / 4 (AQUA)\nDrinking it makes you thirsty (YELLOW)\nCraft with water bottles to fill it (GRAY)\n"
                + "Sneak and use to pour it out (GRAY)\nbar 3/13 #A6A147", "give quavito:waterskin", "craft hand quavito:dirty_water", "tooltip");
    }
}
