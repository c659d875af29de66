package dev.quavito;

import static dev.quavito.Game.play;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DrinksTest {
    @Test
    void vanillaDrinksRefillAndGiveTheContainerBack() throws Exception {
        var out = play("/thirst set 10", "give potion", "use", "status", "give potion awkward", "use", "status",
                "give milk_bucket", "use", "status", "give melon_slice 2", "use", "status");
        assertTrue(out.contains("thirst 15.99"));
        assertTrue(out.contains("thirst 18.98"));
        assertTrue(out.contains("thirst 20.00, client 20.00, health 20.0, sprinting false false, effects [], hands minecraft:bucket x1"));
        assertTrue(out.contains("hands minecraft:melon_slice x1"));
    }

    @Test
    void bottlesFillWithDirtyWaterWhichMakesThirsty() throws Exception {
        assertTrue(play("place water 2", "give glass_bottle 3", "use", "status")
                .contains("hands minecraft:glass_bottle x2 empty, inventory [quavito:dirty_water x1]"));
        assertTrue(play("place water_cauldron", "give glass_bottle", "use", "status")
                .contains("water_cauldron{level=2}"));
        assertTrue(play("place water", "dispense glass_bottle 2").contains("dispenser [minecraft:glass_bottle x1, quavito:dirty_water x1]"));
        assertTrue(play("place stone", "dispense glass_bottle").contains("dropped minecraft:glass_bottle x1 at 0 65 -1"));
        assertTrue(play("/thirst set 10", "give quavito:dirty_water", "use", "status")
                .contains("effects [quavito:thirst 600], hands minecraft:glass_bottle x1"));
        assertTrue(play("gamemode creative", "/thirst set 10", "give quavito:dirty_water", "use", "status")
                .contains("thirst 16.00, client 16.00, health 20.0, sprinting false false, effects [], hands quavito:dirty_water x1"));
    }

    @Test
    void waterskinServesFourAndPoursOut() throws Exception {
        var out = play("give quavito:waterskin", "/thirst set 10", "use", "craft hand potion quavito:dirty_water", "use", "status",
                "/thirst set 20", "use", "sneak on", "use", "status");
        assertTrue(out.contains("use: FAIL\ncrafted quavito:waterskin x1 {custom_data={WaterServings=2, DirtyWater=true}}"));
        assertTrue(out.contains("effects [quavito:thirst 600], hands quavito:waterskin x1 {custom_data={WaterServings=1, DirtyWater=true}}"));
        assertTrue(out.contains("use: FAIL\nsound bottle_empty"));
        assertTrue(out.contains("hands quavito:waterskin x1 {custom_data={WaterServings=0}}"));
        assertTrue(play("gamemode creative", "give quavito:waterskin", "craft hand potion", "/thirst set 10", "use", "status")
                .contains("thirst 16.00, client 16.00, health 20.0, sprinting false false, effects [], hands quavito:waterskin x1 {custom_data={WaterServings=1,"));
    }

    @Test
    void fillRecipeRefusesWhatDoesNotFit() throws Exception {
        assertTrue(play("give quavito:waterskin", "craft hand potion potion potion potion", "status")
                .contains("WaterServings=4, DirtyWater=false}} empty, inventory [minecraft:glass_bottle x4]"));
        for (var grid : new String[] {"hand potion potion potion potion potion", "hand potion melon_slice", "hand quavito:waterskin potion", "hand", "potion"})
            assertTrue(play("give quavito:waterskin", "craft " + grid).contains("nothing crafted"), grid);
    }

    @Test
    void drinksByHandFromWaterInReach() throws Exception {
        var out = play("place water 2", "/thirst set 10", "sneak on", "use", "use", "tick 30", "use", "status");
        assertEquals(2, out.split("generic_drink").length - 1);
        assertTrue(out.contains("thirst 13.73, client 13.73, health 20.0, sprinting false false, effects [quavito:thirst 599]"));
        for (var refused : new String[] {"sneak off", "place air 2", "give melon_slice", "/thirst set 20"})
            assertFalse(play("place water 2", "sneak on", "/thirst set 10", refused, "use").contains("generic_drink"), refused);
        assertFalse(play("place water 4", "sneak on", "use").contains("generic_drink"));
    }

    @Test
    void creativeTabListsDirtyWaterAndWaterskin() throws Exception {
        assertTrue(play("creative").contains("minecraft:potion, quavito:dirty_water, quavito:waterskin]"));
    }
}
