/*
 * Mod entry point for a thirst mechanic. It registers the thirst effect, the dirty water and
 * waterskin items and the waterskin recipe, and it wires networking, player lifecycle events, a
 * per-tick drain loop, cauldron and dispenser filling and a /thirst command. Each player's
 * ThirstState is reached through state(). tick() drains water every server tick and deals damage
 * at zero, while drink() and drinkByHand() restore it. sync() pushes the level and sprint
 * threshold to the client on join, on respawn, after drinking, when the level crosses the
 * threshold and every 20 ticks.
 */
package dev.quavito;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.serialization.MapCodec;

import java.util.Locale;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.commands.Commands;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.phys.HitResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class QuaviTo implements ModInitializer {
    public static final String MOD_ID = "quavito";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Starts with defaults so that early readers see values before onInitialize replaces it with
     * the loaded file.
     */
    public static ThirstConfig CONFIG = new ThirstConfig();
    public static final Holder<MobEffect> THIRST = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT,
            id("thirst"), new ThirstEffect());
    public static final Item DIRTY_WATER = Registry.register(BuiltInRegistries.ITEM, id("dirty_water"),
            new DirtyWaterItem(itemProperties("dirty_water")));
    public static final Item WATERSKIN = Registry.register(BuiltInRegistries.ITEM, id("waterskin"),
            new WaterskinItem(itemProperties("waterskin")));
    public static final RecipeSerializer<FillWaterskinRecipe> FILL_WATERSKIN = Registry.register(
                    BuiltInRegistries.RECIPE_SERIALIZER, id("fill_waterskin"),
                    new RecipeSerializer<>(MapCodec.unit(FillWaterskinRecipe::new),
                            StreamCodec.unit(new FillWaterskinRecipe())));

    private static Item.Properties itemProperties(String name) {
        // Sets the item id from the same name used for registration, and limits every stack to
        // one.
        return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id(name))).stacksTo(1);
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    public static ThirstState state(Player player) {
        // Casts the player to ThirstAccess. A player object that doesn't implement it throws
        // ClassCastException.
        return ((ThirstAccess) player).quavito$getState();
    }

    @Override
    public void onInitialize() {
        // Loaded first so that every handler registered below reads the file's values.
        CONFIG = ThirstConfig.load();
        PayloadTypeRegistry.clientboundPlay().register(ThirstPayload.ID, ThirstPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(DrinkRequestPayload.ID, DrinkRequestPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(DrinkRequestPayload.ID,
                (payload, context) -> drinkByHand(context.player()));

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> sync(handler.player));
        // Copies only when alive is true. A respawn after death keeps whatever state the new
        // player was created with.
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            if (alive) {
                state(newPlayer).water = state(oldPlayer).water;
                state(newPlayer).damageTicks = state(oldPlayer).damageTicks;
                state(newPlayer).handCooldown = state(oldPlayer).handCooldown;
            }
        });
        // Respawn produces a new player object, so the client is synced again from that object's
        // state.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> sync(newPlayer));

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (var player : server.getPlayerList().getPlayers()) tick(player);
        });
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS).register(entries -> {
            entries.accept(DIRTY_WATER);
            entries.accept(WATERSKIN);
        });
        registerCauldronFill();
        DirtyWaterDispenser.register();
        // Only gamemaster-level sources can run /thirst. Both subcommands act on the caller's own
        // player and throw for sources that are not players.
        CommandRegistrationCallback.EVENT.register((dispatcher, registry, environment) ->
                dispatcher.register(Commands.literal("thirst")
                        .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                        .then(Commands.literal("get")
                                .executes(context -> {
                                    var water = state(context.getSource().getPlayerOrException()).water;
                                    context.getSource().sendSuccess(() -> Component.literal(String.format(
                                            Locale.ROOT, "Thirst: %.2f / 20", water)), false);
                                    // The command result is the level truncated to an int; for
                                    // example, 12.75 gives 12.
                                    return (int) water;
                                }))
                        .then(Commands.literal("set")
                                .then(Commands.argument("value", DoubleArgumentType.doubleArg(0, ThirstMath.MAX)).executes(context -> {
                                    var player = context.getSource().getPlayerOrException();
                                    state(player).water = DoubleArgumentType.getDouble(context, "value");
                                    state(player).damageTicks = 0;
                                    sync(player);
                                    return 1;
                                })))));
    }

    public static boolean isCleanWater(ItemStack stack) {
        var contents = stack.get(DataComponents.POTION_CONTENTS);
        // Only a plain potion item holding the water potion counts; splash or lingering water and
        // other potions don't.
        return stack.is(Items.POTION) && contents != null && contents.is(Potions.WATER);
    }

    public static void sync(ServerPlayer player) {
        var state = state(player);
        // Also refreshes the threshold in the server-side state. The payload is sent only if the
        // client can receive it, and resetting syncTicks restarts the 20-tick periodic sync.
        state.sprintThreshold = CONFIG.sprintThreshold;
        if (ServerPlayNetworking.canSend(player, ThirstPayload.ID))
            ServerPlayNetworking.send(player,
                    new ThirstPayload(state.water, CONFIG.sprintThreshold));
        state.syncTicks = 0;
    }

    public static void drink(ServerPlayer player, int amount, boolean dirty) {
        // Spectators can't drink. Creative players drink but never get the thirst effect from
        // dirty water.
        if (player.isSpectator()) return;
        state(player).drink(amount);
        if (dirty && !player.isCreative())
            player.addEffect(new MobEffectInstance(THIRST, CONFIG.thirstEffectSeconds * 20));
        sync(player);
    }

    private static double biomeMultiplier(ServerPlayer player) {
        var biome = player.level().getBiome(player.blockPosition());
        // Desert is checked before the warm tags so it keeps its own multiplier. Biomes that match
        // none of these use 1.0.
        if (biome.is(Biomes.DESERT)) return CONFIG.desertMultiplier;
        if (biome.is(BiomeTags.IS_SAVANNA) || biome.is(BiomeTags.IS_JUNGLE) || biome.is(BiomeTags.IS_BADLANDS))
            return CONFIG.warmBiomeMultiplier;
        return 1.0;
    }

    private static void tick(ServerPlayer player) {
        var state = state(player);
        state.sprintThreshold = CONFIG.sprintThreshold;
        if (state.handCooldown > 0) state.handCooldown--;
        // Measures horizontal distance since the last tick. Movement needs a known previous
        // position, no vehicle, and a squared step above 0.0001 (0.01 blocks) and below 4.0 (2
        // blocks), so jitter and teleports count as idle.
        double dx = player.getX() - state.previousX;
        double dz = player.getZ() - state.previousZ;
        double distanceSquared = dx * dx + dz * dz;
        boolean moving = state.positionKnown && !player.isPassenger()
                && distanceSquared > 0.0001 && distanceSquared < 4.0;
        state.previousX = player.getX();
        state.previousZ = player.getZ();
        state.positionKnown = true;

        // Dead, creative and spectator players don't drain, take no thirst damage and are not
        // forced out of sprinting.
        if (!player.isAlive() || player.isCreative() || player.isSpectator()) {
            state.damageTicks = 0;
        } else {
            var difficulty = player.level().getDifficulty();
            if (difficulty == Difficulty.PEACEFUL && !CONFIG.drainOnPeaceful) {
                state.damageTicks = 0;
            } else {
                // Sprinting counts only while moving. The chosen minutes, the exhaustion gathered
                // since last tick, and the biome and effect multipliers feed ThirstMath.loss, and
                // the effect's amplifier-based drain is subtracted on top.
                double minutes = moving
                        ? player.isSprinting() ? CONFIG.sprintingMinutes : CONFIG.walkingMinutes
                        : CONFIG.idleMinutes;
                var thirstEffect = player.getEffect(THIRST);
                double thirstMultiplier = thirstEffect != null ? CONFIG.thirstEffectMultiplier : 1.0;
                double effectDrain = thirstEffect != null
                        ? ThirstMath.effectLoss(CONFIG.thirstEffectDrainPerSecond,
                                thirstEffect.getAmplifier()) : 0.0;
                // Recorded before draining, so the client is synced on the tick the level drops to
                // the threshold rather than up to 20 ticks later.
                boolean couldSprint = state.water > CONFIG.sprintThreshold;
                state.water = ThirstMath.clamp(state.water
                        - ThirstMath.loss(minutes, state.exhaustion, CONFIG.exhaustionCost,
                                biomeMultiplier(player), thirstMultiplier)
                        - effectDrain);
                if (couldSprint && state.water <= CONFIG.sprintThreshold) sync(player);

                // At exactly zero water, a damage check fires every damageIntervalTicks; for
                // example, 80 ticks is every 4 seconds. ThirstMath.mayDamage decides from
                // difficulty and health whether the hit lands, and the counter resets either way.
                // With drainOnPeaceful on, peaceful still drains but never damages.
                if (state.water == 0.0 && difficulty != Difficulty.PEACEFUL) {
                    if (++state.damageTicks >= CONFIG.damageIntervalTicks) {
                        if (ThirstMath.mayDamage(difficulty.getId(), player.getHealth()))
                            player.hurtServer(player.level(), player.damageSources().starve(), 1.0F);
                        state.damageTicks = 0;
                    }
                } else {
                    state.damageTicks = 0;
                }
            }
            // Checked every tick, including peaceful without drain, so sprinting stays blocked at
            // or below the threshold.
            if (state.water <= CONFIG.sprintThreshold) player.setSprinting(false);
        }

        // Cleared every tick so that the next loss counts only exhaustion added after this point.
        state.exhaustion = 0.0;
        if (++state.syncTicks >= 20) sync(player);
    }

    public static boolean waterInReach(Player player) {
        var eye = player.getEyePosition();
        // Casts a ray handReach blocks long along the view, stopping at block outlines and at
        // fluid source blocks only.
        var end = eye.add(player.getViewVector(1.0F).scale(CONFIG.handReach));
        var hit = player.level().clip(new ClipContext(eye, end,
                ClipContext.Block.OUTLINE, ClipContext.Fluid.SOURCE_ONLY, player));
        // Accepts only a water source whose block has no collision shape, so waterlogged solid
        // blocks such as stairs don't count.
        return hit.getType() == HitResult.Type.BLOCK
                && player.level().getFluidState(hit.getBlockPos()).is(FluidTags.WATER)
                && player.level().getFluidState(hit.getBlockPos()).isSource()
                && player.level().getBlockState(hit.getBlockPos())
                        .getCollisionShape(player.level(), hit.getBlockPos()).isEmpty();
    }

    static void drinkByHand(ServerPlayer player) {
        var state = state(player);
        // The packet carries nothing, so the server checks every condition itself: a living,
        // non-spectator, sneaking player with an empty main hand, no waterskin in the offhand, no
        // item in use, no cooldown, a level below MAX and water in reach.
        if (!player.isAlive() || player.isSpectator() || !player.isShiftKeyDown()
                || !player.getMainHandItem().isEmpty()
                || player.getOffhandItem().is(WATERSKIN)
                || player.isUsingItem()
                || state.handCooldown > 0
                || state.water >= ThirstMath.MAX
                || !waterInReach(player)) return;

        // tick() counts this cooldown down by one each server tick.
        state.handCooldown = CONFIG.handCooldownTicks;
        // Hand drinking always counts as dirty, so survival players also get the thirst effect.
        drink(player, CONFIG.handRestoration, true);
        player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.GENERIC_DRINK, SoundSource.PLAYERS, 0.6F, 1.0F);
        player.swing(InteractionHand.MAIN_HAND, SwingAnimation.DEFAULT, true);
    }

    private static void registerCauldronFill() {
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            // Handles only a glass bottle used on a water cauldron. Every other use passes to
            // other handlers.
            if (player.isSpectator() || !player.getItemInHand(hand).is(Items.GLASS_BOTTLE)
                    || !world.getBlockState(hit.getBlockPos()).is(Blocks.WATER_CAULDRON))
                return InteractionResult.PASS;
            // The client also returns SUCCESS without changing anything. Only the server swaps one
            // bottle for dirty water, lowers the cauldron one level, awards stats and plays the
            // sound.
            if (!world.isClientSide()) {
                var bottles = player.getItemInHand(hand);
                player.setItemInHand(hand, ItemUtils.createFilledResult(bottles, player,
                        new ItemStack(DIRTY_WATER)));
                LayeredCauldronBlock.lowerFillLevel(world.getBlockState(hit.getBlockPos()), world, hit.getBlockPos());
                player.awardStat(Stats.USE_CAULDRON);
                player.awardStat(Stats.ITEM_USED.get(Items.GLASS_BOTTLE));
                world.playSound(null, hit.getBlockPos(), SoundEvents.BOTTLE_FILL, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.SUCCESS;
        });
    }
}
