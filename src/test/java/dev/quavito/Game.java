package dev.quavito;

import net.minecraft.client.main.Main;

final class Game {
    // Plays the actions in a new world, as typed into the start command; returns what they print.
    static String play(String... actions) throws Exception {
        Main.start();
        var out = new StringBuilder();
        for (var action : actions) out.append(Main.act(action));
        return out.toString();
    }
}
