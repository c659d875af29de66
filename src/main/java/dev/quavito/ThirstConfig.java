/*
 * Tunable thirst settings read from a JSON file in the loader's config directory. load() parses
 * the file and checks its ranges, writes the defaults when no file exists, and falls back to
 * defaults without touching the file on any read, parse or range failure. Fields missing from the
 * JSON keep their initializer values, because Gson builds the object through the no-argument
 * constructor.
 */
package dev.quavito;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;

public final class ThirstConfig {
    /**
     * tick() picks one of these three by movement state and passes it to ThirstMath.loss. validate
     * requires each of them to be positive.
     */
    public double idleMinutes = 60;
    public double walkingMinutes = 40;
    public double sprintingMinutes = 25;
    public double exhaustionCost = 0.035;
    public double desertMultiplier = 1.5;
    public double warmBiomeMultiplier = 1.25;
    public double thirstEffectMultiplier = 3.0;
    public int thirstEffectSeconds = 30;
    public double thirstEffectDrainPerSecond = 0.15;
    public int melonRestoration = 1;
    public int waterRestoration = 6;
    public int milkRestoration = 6;
    public int potionRestoration = 3;
    public int handRestoration = 2;
    public int handCooldownTicks = 30;
    public double handReach = 2.5;
    public double sprintThreshold = 3.0;
    public int damageIntervalTicks = 80;
    public boolean drainOnPeaceful = false;

    public static ThirstConfig load() {
        var path = FabricLoader.getInstance().getConfigDir().resolve(QuaviTo.MOD_ID + ".json");
        var gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            if (Files.exists(path)) {
                var config = gson.fromJson(Files.readString(path), ThirstConfig.class);
                // Gson returns null for an empty file, so the null is turned into an error here
                // and defaults are used.
                if (config == null) throw new IllegalArgumentException("Empty configuration");
                config.validate();
                return config;
            }
            var config = new ThirstConfig();
            // Creates the config directory when it is missing, so the first start writes an
            // editable file of defaults.
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(config));
            return config;
        } catch (IOException | RuntimeException error) {
            QuaviTo.LOGGER.error("Cannot load {}; using defaults, original file preserved", path, error);
            return new ThirstConfig();
        }
    }

    private void validate() {
        positive(idleMinutes);
        positive(walkingMinutes);
        positive(sprintingMinutes);
        positive(desertMultiplier);
        positive(warmBiomeMultiplier);
        positive(thirstEffectMultiplier);
        positive(handReach);
        // Restoration and threshold amounts stay within 0 to 20, hand reach is capped at 4.5, and
        // tick counts must be at least 1, since they serve as intervals and cooldowns.
        if (!Double.isFinite(thirstEffectDrainPerSecond) || thirstEffectDrainPerSecond < 0 || thirstEffectDrainPerSecond > 20
                || melonRestoration < 0 || melonRestoration > 20
                || !Double.isFinite(exhaustionCost) || exhaustionCost < 0 || exhaustionCost > 100
                || !Double.isFinite(sprintThreshold) || sprintThreshold < 0 || sprintThreshold > 20
                || handReach > 4.5
                || thirstEffectSeconds < 1 || thirstEffectSeconds > 3600 || handCooldownTicks < 1
                || damageIntervalTicks < 1 || waterRestoration < 1 || waterRestoration > 20
                || milkRestoration < 1 || milkRestoration > 20 || potionRestoration < 1 || potionRestoration > 20
                || handRestoration < 1 || handRestoration > 20)
            throw new IllegalArgumentException("Configuration values outside supported range");
    }

    /**
     * Rejects NaN, infinities, zero and negative values.
     */
    private static void positive(double number) {
        if (!Double.isFinite(number) || number <= 0) throw new IllegalArgumentException("Expected positive number");
    }
}
