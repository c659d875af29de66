/*
 * Drives the game through Main.start and Main.act and checks the text each action returns;
 * scripted sessions from a file become dynamic tests, and two fixed tests cover the config file
 * and the HUD thirst bar.
 */
package dev.quavito;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

class QuaviToTest {
    // Plays the actions in a new world as typed into the start command; "ACTION => TEXT": that action prints TEXT.
    static void play(String... actions) throws Exception {
        Main.start();
        for (var action : actions) {
            // Without " => " the split gives one part, so the action runs but its output goes
            // unchecked.
            var parts = action.split(" => ");
            var out = Main.act(parts[0]);
            // A literal backslash-n in the expected text becomes a real newline, so one line of
            // the file can expect output spanning several lines.
            if (parts.length > 1) assertTrue(out.contains(parts[1].replace("\\n", "\n")), action + ": " + out);
        }
    }

    // sessions.txt: a paragraph a job, its name, then its actions.
    @TestFactory
    Stream<DynamicTest> jobsPlayedFromTheStartCommand() throws Exception {
        var sessions = Files.readString(Path.of("test-classes/sessions.txt")).split("\n\n");
        return Stream.of(sessions).map(session -> DynamicTest.dynamicTest(session.lines().findFirst().get(), () -> play(session.lines().skip(1).toArray(String[]::new))));
    }

    @Test
    void configDefaultsWrittenValidReadInvalidLeft() throws Exception {
        var file = Path.of("run/config/quavito.json");
        // Deleting first makes load write the defaults, which the next line checks.
        Files.deleteIfExists(file);
        assertTrue(ThirstConfig.load().idleMinutes == 60 && Files.exists(file));
        Files.writeString(file, "{\"idleMinutes\": 30}");
        assertEquals(30, ThirstConfig.load().idleMinutes);
        // A handReach of 9 must be rejected: load falls back to 2.5 and leaves the file text
        // exactly as written.
        Files.writeString(file, "{\"handReach\": 9}");
        assertEquals(2.5, ThirstConfig.load().handReach);
        assertEquals("{\"handReach\": 9}", Files.readString(file));
        Files.delete(file);
    }

    @Test
    void hudBarHiddenInCreativeOrWithTheHudOff() throws Exception {
        play("gamemode creative");
        assertFalse(Main.act("hud").contains("thirst"));
        // Starts a fresh world so the hidden-HUD check does not rest on creative mode.
        play();
        Minecraft.getInstance().gui.hud.hidden = true;
        assertFalse(Main.act("hud").contains("thirst"));
    }
}
