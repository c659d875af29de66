// Minecraft stand-in: the start. Loads the mod, builds a single-player world, plays the actions typed in.
package net.minecraft.client.main;

import com.google.gson.*;
import com.mojang.brigadier.*;
import dev.quavito.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import javax.imageio.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.command.v2.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.loader.api.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public class Main {
	private static final StringBuilder OUT = new StringBuilder();
	private static final CommandDispatcher<Commands.Source> DISPATCHER = new CommandDispatcher<>();
	private static final List<CustomRecipe> RECIPES = new ArrayList<>();
	private static final Minecraft CLIENT = Minecraft.getInstance();
	private static MinecraftServer server;
	private static ServerPlayer player;
	private static String movement;
	private static int permissionLevel;
	/**
	 * Reads actions from standard input, one per line, where the real client entry point opens a
	 * game window.
	 */
	public static void main(String[] args) throws Exception {
		start();
		System.out.print(act("status"));
		new BufferedReader(new InputStreamReader(System.in)).lines().filter(line -> !line.isBlank()).forEach(line -> System.out.print(act(line)));
	}
	public static void say(String text) { OUT.append(text).append('\n'); }
	public static void start() throws Exception {
		if (server == null) {
			Class.forName(Blocks.class.getName());
			FabricLoader.launch();
			CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(DISPATCHER, null, null));
			for (var url : Collections.list(ClassLoader.getSystemResources("data")))
				for (var file : Files.walk(Path.of(url.toURI())).filter(f -> f.getParent().endsWith("recipe")).toList()) {
					var json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
					RECIPES.add((CustomRecipe) BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse(json.get("type").getAsString())).codec().decode(json));
				}
		}
		CLIENT.server = server = new MinecraftServer(new Level(false));
		CLIENT.level = new Level(true);
		CLIENT.gui.hud.hidden = false;
		movement = "idle";
		permissionLevel = 4;
		server.getPlayers().add(player = new ServerPlayer(server.level));
		join(player);
	}
	private static void join(ServerPlayer joined) {
		replace(joined);
		ServerPlayConnectionEvents.JOIN.listeners.forEach(l -> l.onPlayReady(new ServerPlayConnectionEvents.Handler(joined), null, server));
	}
	private static void replace(ServerPlayer fresh) { server.getPlayers().set(0, player = fresh); CLIENT.player = new LocalPlayer(CLIENT.level); mirror(); }
	private static void mirror() { CLIENT.player.copyFrom(player, true); }
	public static String act(String line) {
		var words = new ArrayDeque<>(List.of(line.trim().split(" +")));
		try {
			if (line.startsWith("/")) DISPATCHER.execute(line.trim().substring(1), new Commands.Source(player, permissionLevel));
			else switch (words.pop()) {
				case "tick" -> tick(Integer.parseInt(words.pop()));
				case "move" -> player.setSprinting((movement = words.pop()).equals("sprint") && player.isSprinting());
				case "sneak" -> player.sneaking = line.endsWith(" on");
				case "underwater" -> player.eyesInWater = line.endsWith(" on");
				case "ride" -> player.vehicle = line.endsWith(" on") ? new LivingEntity(server.level, 30) : null;
				case "op" -> permissionLevel = line.endsWith(" on") ? 4 : 0;
				case "give" -> player.setItemInHand(words.contains("offhand") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, stack(words));
				case "place" -> {
					var state = BuiltInRegistries.BLOCK.getValue(Identifier.parse(words.pop())).defaultBlockState();
					var pos = BlockPos.containing(player.getEyePosition().add(player.view.scale(words.isEmpty() ? 1 : Double.parseDouble(words.pop()))));
					server.level.setBlock(pos, state);
					CLIENT.level.setBlock(pos, state);
				}
				case "use" -> use();
				case "craft" -> craft(words);
				case "dispense" -> {
					var pos = BlockPos.containing(player.getEyePosition());
					var before = server.level.getBlockState(pos);
					server.level.setBlock(pos, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, player.view));
					var dispenser = new DispenserBlock.DispenserBlockEntity();
					dispenser.slots.set(0, stack(words));
					DispenserBlock.dispenseFrom(server.level, pos, dispenser);
					// The dispenser is temporary: the previous block is put back after one
					// dispense.
					server.level.setBlock(pos, before);
					say("dispenser " + dispenser.slots.stream().filter(s -> !s.isEmpty()).toList());
				}
				case "difficulty" -> server.level.difficulty = Difficulty.valueOf(words.pop().toUpperCase());
				case "gamemode" -> player.setGameMode(words.pop());
				case "biome" -> server.level.biome = Biomes.byName(words.pop());
				case "respawn", "return", "rejoin" -> {
					// Only a plain respawn copies as after death (alive false); the other two copy
					// as if alive.
					boolean alive = !line.equals("respawn");
					var old = player;
					var fresh = new ServerPlayer(server.level);
					fresh.copyFrom(old, alive);
					if (line.equals("rejoin")) {
						var save = new CompoundTag();
						old.addAdditionalSaveData(save);
						fresh.readAdditionalSaveData(save);
						join(fresh);
					} else {
						replace(fresh);
						ServerPlayerEvents.COPY_FROM.listeners.forEach(l -> l.copy(old, fresh, alive));
						ServerPlayerEvents.AFTER_RESPAWN.listeners.forEach(l -> l.copy(old, fresh, alive));
					}
				}
				case "hud" -> {
					var graphics = CLIENT.gui.hud.render(CLIENT.player);
					ImageIO.write(graphics.image, "png", Files.createDirectories(Path.of("run/screenshots")).resolve("hud.png").toFile());
					graphics.drawn.forEach(Main::say);
				}
				case "tooltip" -> {
					var stack = CLIENT.player.getMainHandItem();
					var item = stack.getItem();
					item.appendHoverText(stack, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, c -> say(c.getString() + " (" + c.style + ")"), TooltipFlag.NORMAL);
					if (item.isBarVisible(stack)) say(String.format("bar %d/13 #%06X", item.getBarWidth(stack), item.getBarColor(stack)));
				}
				case "creative" -> {
					var items = new ArrayList<>(List.of(Items.MELON_SLICE, Items.MILK_BUCKET, Items.POTION));
					CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS).listeners.forEach(l -> l.accept(items::add));
					say("Food & Drinks: " + items);
				}
				case "status" -> say(String.format(Locale.ROOT, "thirst %.2f, client %.2f, health %.1f, sprinting %s %s, effects %s, hands %s %s, inventory %s",
						QuaviTo.state(player).water, QuaviTo.state(CLIENT.player).water, player.getHealth(), player.isSprinting(), CLIENT.player.isSprinting(),
						player.effects.values(), player.getMainHandItem(), player.getOffhandItem(), player.inventory));
				default -> say("Unknown action: " + line);
			}
		} catch (Exception e) { say("Error: " + e.getMessage()); }
		mirror();
		var text = OUT.toString();
		OUT.setLength(0);
		return text;
	}
	private static void tick(int ticks) { for (int i = 0; i < ticks; i++) { clientTick(); serverTick(); } }
	private static void clientTick() {
		if (movement.equals("sprint")) { CLIENT.player.setSprinting(true); player.setSprinting(true); }
		ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.accept(CLIENT));
		CLIENT.options.keyUse.down = false;
	}
	private static void serverTick() {
		if (!movement.equals("idle")) {
			// Movement ignores blocks and ground; these per-tick speeds sit near the game's walk
			// and sprint speeds, and sprint exhaustion follows the game's 0.1 per metre.
			double distance = player.isSprinting() ? 0.28 : 0.22;
			player.x += player.view.x() * distance;
			player.z += player.view.z() * distance;
			if (player.isSprinting() && !player.isPassenger()) player.causeFoodExhaustion((float) (0.1 * distance));
		}
		player.tick();
		ServerTickEvents.END_SERVER_TICK.listeners.forEach(l -> l.accept(server));
		mirror();
	}
	private static ItemStack stack(Deque<String> words) {
		var stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(words.pop())));
		if (stack.is(Items.POTION)) stack.set(DataComponents.POTION_CONTENTS, new Potions.Contents(Potions.BY_NAME.getOrDefault(String.valueOf(words.peek()), Potions.WATER)));
		if (Potions.BY_NAME.containsKey(String.valueOf(words.peek()))) words.pop();
		if (String.valueOf(words.peek()).matches("\\d+")) stack.setCount(Integer.parseInt(words.pop()));
		return stack;
	}
	private static void use() {
		CLIENT.options.keyUse.down = true;
		clientTick();
		// Block hits are tested on the server level directly, with no client-to-server use packet.
		var hit = Item.getPlayerPOVHitResult(server.level, player, ClipContext.Fluid.NONE);
		var result = InteractionResult.PASS;
		if (hit.getType() == HitResult.Type.BLOCK)
			for (var l : UseBlockCallback.EVENT.listeners) if ((result = l.interact(player, server.level, InteractionHand.MAIN_HAND, hit)) != InteractionResult.PASS) break;
		if (result == InteractionResult.PASS) result = player.getMainHandItem().getItem().use(server.level, player, InteractionHand.MAIN_HAND);
		say("use: " + result + (hit.getType() == HitResult.Type.BLOCK ? ", " + server.level.getBlockState(hit.getBlockPos()) : ""));
		serverTick();
		while (player.isUsingItem()) tick(1);
	}
	private static void craft(Deque<String> words) {
		var held = player.getMainHandItem();
		var grid = new ArrayList<ItemStack>();
		while (!words.isEmpty()) grid.add(words.peek().equals("hand") && words.remove("hand") ? held : stack(words));
		var input = new CraftingInput(grid);
		var recipe = RECIPES.stream().filter(r -> grid.size() <= 9 && r.matches(input, server.level)).findFirst().orElseThrow(() -> new IllegalArgumentException("nothing crafted"));
		// The result replaces the main hand, so a held item not used in the grid moves to the
		// inventory; the other ingredients come from the command, not the inventory.
		if (!grid.contains(held)) player.addItem(held);
		player.setItemInHand(InteractionHand.MAIN_HAND, recipe.assemble(input));
		recipe.getRemainingItems(input).forEach(player::addItem);
		say("crafted " + player.getMainHandItem());
	}
}
