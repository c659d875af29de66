package dev.quavito;

import static dev.quavito.Game.play;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import org.junit.jupiter.api.Test;

class ThirstTest {
    @Test
    void modLoadsAndAnswersThirstGet() throws Exception {
        assertTrue(play("/thirst get").contains("Thirst: 20.00 / 20"));
    }

    @Test
    void configLoadWritesDefaultsReadsValidAndKeepsInvalid() throws Exception {
        var file = Path.of("run/config/quavito.json");
        Files.deleteIfExists(file);
        assertEquals(60, ThirstConfig.load().idleMinutes);
        assertTrue(Files.readString(file).contains("\"handReach\": 2.5"));
        Files.writeString(file, "{\"idleMinutes\": 30}");
        assertEquals(30, ThirstConfig.load().idleMinutes);
        Files.writeString(file, "{\"idleMinutes\": 30, \"handReach\": 9}");
        assertEquals(60, ThirstConfig.load().idleMinutes);
        assertEquals("{\"idleMinutes\": 30, \"handReach\": 9}", Files.readString(file));
        Files.delete(file);
    }

    @Test
    void drainsByMovementBiomeEffectAndMode() throws Exception {
        assertTrue(play("tick 1200", "/thirst get").contains("19.67"));
        assertTrue(play("move walk", "tick 1200", "/thirst get").contains("19.50"));
        assertTrue(play("move sprint", "tick 1200", "/thirst get").contains("18.02"));
        assertTrue(play("biome desert", "tick 1200", "/thirst get").contains("19.50"));
        assertTrue(play("biome jungle", "tick 1200", "/thirst get").contains("19.58"));
        assertTrue(play("ride on", "move walk", "tick 1200", "/thirst get").contains("19.67"));
        assertTrue(play("give quavito:dirty_water", "use", "/thirst set 20", "tick 200", "/thirst get").contains("18.33"));
        assertTrue(play("gamemode creative", "tick 1200", "/thirst get").contains("20.00"));
        assertTrue(play("difficulty peaceful", "tick 1200", "/thirst get").contains("20.00"));
    }

    @Test
    void damagesAtZeroDownToEachDifficultysFloor() throws Exception {
        assertTrue(play("/thirst set 0", "difficulty easy", "tick 2000", "status").contains("health 10.0"));
        assertTrue(play("/thirst set 0", "tick 2000", "status").contains("health 1.0"));
        assertTrue(play("/thirst set 0", "difficulty hard", "tick 1600", "status").contains("health 0.0"));
        assertTrue(play("/thirst set 0", "difficulty peaceful", "tick 2000", "status").contains("health 20.0"));
    }

    @Test
    void noSprintingAtOrBelowThreshold() throws Exception {
        assertTrue(play("/thirst set 3", "move sprint", "tick 5", "status").contains("sprinting false false"));
        assertTrue(play("/thirst set 3.5", "move sprint", "tick 5", "status").contains("sprinting true true"));
    }

    @Test
    void thirstCommandChecksRangeAndPermission() throws Exception {
        assertTrue(play("/thirst set 4", "/thirst get").contains("Thirst: 4.00 / 20"));
        assertTrue(play("/thirst set 25").contains("Double must not be more than 20.0, found 25.0"));
        assertTrue(play("op off", "/thirst get").contains("Unknown command"));
    }

    @Test
    void savedOnRejoinResetOnDeathKeptFromTheEnd() throws Exception {
        assertTrue(play("/thirst set 7.5", "rejoin", "status").contains("thirst 7.50, client 7.50"));
        assertTrue(play("/thirst set 7.5", "respawn", "status").contains("thirst 20.00, client 20.00"));
        assertTrue(play("/thirst set 7.5", "return", "status").contains("thirst 7.50, client 7.50"));
    }
}
