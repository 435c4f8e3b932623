// Stand-in for Fabric Loader and the game client: calls the mod's entrypoints, runs one integrated server and one client, and reads a player's commands.
package standin;

import com.google.gson.*;
import com.zigythebird.playeranim.animation.PlayerAnimResources;
import com.zigythebird.playeranim.api.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Consumer;

/**
 * Runs the mod on one thread without Fabric Loader: main either generates data or starts a server,
 * a client world and a local player, then obeys commands from standard input, and each tick steps
 * the client player, end-of-tick listeners, server, player animations and a render pass in turn,
 * where the game keeps client and server on separate threads.
 */
public final class Launcher {
	public static MinecraftServer server;
	public static class_310 client;
	public static class_3222 player;
	public static final List<class_1921> drawnLayers = new ArrayList<>();
	private static final Map<class_1792, class_756> itemRenderers = new HashMap<>();

	private Launcher() {}

	public static void main(String[] args) throws Exception {
		if (System.getProperty("fabric-api.datagen") != null) {
			runDatagen(Path.of(System.getProperty("fabric-api.datagen.output-dir", "generated")));
			return;
		}
		start();
		printRegistrations();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.isBlank() || line.startsWith("#")) continue;
			System.out.println("> " + line);
			command(line.trim().split("\\s+"));
		}
	}

	/**
	 * Unlike Fabric Loader, each entry must name a class built by its no-argument constructor;
	 * Class::member references and language adapters are not understood.
	 */
	@SuppressWarnings("unchecked")
	public static <T> void entrypoints(String kind, Consumer<T> call) {
		try {
			Enumeration<URL> mods = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
			while (mods.hasMoreElements()) {
				JsonObject mod;
				try (Reader reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
					mod = JsonParser.parseReader(reader).getAsJsonObject();
				}
				JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
				if (entrypoints == null || !entrypoints.has(kind)) continue;
				for (JsonElement entry : entrypoints.getAsJsonArray(kind)) {
					String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
					call.accept((T) Class.forName(name).getDeclaredConstructor().newInstance());
				}
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Could not load the " + kind + " entrypoints", e);
		}
	}

	public static void runDatagen(Path output) throws IOException {
		FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput("siege", output));
		entrypoints("main", (ModInitializer m) -> m.onInitialize());
		entrypoints("fabric-datagen", (DataGeneratorEntrypoint d) -> d.onInitializeDataGenerator(generator));
		generator.run();
	}

	public static void start() {
		entrypoints("main", (ModInitializer m) -> m.onInitialize());
		server = new MinecraftServer();
		client = new class_310(server);
		client.field_1687 = new class_638();
		reloadData();
		for (String lang : Resources.list("assets/", "/lang/en_us.json"))
			Resources.json(lang).getAsJsonObject().entrySet().forEach(e -> class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
		PlayerAnimResources.load();
		entrypoints("client", (ClientModInitializer c) -> c.onInitializeClient());
		player = join("Player", true);
	}

	public static class_3222 join(String name, boolean local) {
		class_3222 serverPlayer = server.world().spawn(new class_3222(server.world(), name));
		class_742 clientPlayer = local ? new class_746(client.field_1687, name) : new class_742(client.field_1687, name);
		clientPlayer.setUuid(serverPlayer.method_5667());
		client.field_1687.spawn(clientPlayer);
		if (local) client.field_1724 = (class_746) clientPlayer;
		return serverPlayer;
	}

	public static void reloadData() {
		Resources.reread();
		class_3300 manager = new class_3300();
		class_1799.ITEM_TAGS.clear();
		for (String path : manager.list("data/", ".json")) {
			// data/ns/tags/item/tools/axes.json splits into five parts, giving tag ns:tools/axes
			// once the five characters of .json are cut.
			String[] parts = path.split("/", 5); // data, ns, tags, item, name.json
			if (parts.length < 5 || !parts[2].equals("tags") || !parts[3].equals("item")) continue;
			class_2960 tag = class_2960.method_60655(parts[1], parts[4].substring(0, parts[4].length() - 5));
			// Only plain string values are read and unknown items are skipped; the game also
			// accepts #tag references, object entries and a replace flag.
			for (JsonElement value : manager.json(path).getAsJsonObject().getAsJsonArray("values")) {
				class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(value.getAsString()));
				if (item != null) class_1799.ITEM_TAGS.computeIfAbsent(tag, t -> new HashSet<>()).add(item);
			}
		}
		server.method_3740().reload(manager);
		ResourceManagerHelper.get(class_3264.field_14190).listeners().forEach(listener -> listener.reload(manager));
	}

	public static void tick() {
		if (client.field_1724 != null) client.field_1724.method_5773();
		for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) listener.onEndTick(client);
		server.tick();
		PlayerAnimationAccess.tickAll();
		render();
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) tick();
	}

	public static void render() {
		drawnLayers.clear();
		for (class_1297 entity : List.copyOf(client.field_1687.entities())) {
			if (!(entity instanceof class_742 p) || p.method_6047().method_7960()) continue;
			// computeIfAbsent stores no null result, so an item without a GeckoLib renderer is
			// looked up again each frame.
			class_756 renderer = itemRenderers.computeIfAbsent(p.method_6047().method_7909(), item -> {
				class_756[] made = new class_756[1];
				if (item instanceof GeoItem geoItem) geoItem.createGeoRenderer(provider -> made[0] = provider.getGeoItemRenderer());
				return made[0];
			});
			// The buffers draw nothing: each render type asked for is only recorded in
			// drawnLayers, and the light is the packed full-bright value.
			if (renderer != null) renderer.render(p.method_6047(), p == client.field_1724 ? class_811.field_4322 : class_811.THIRD_PERSON_RIGHT_HAND,
					new class_4587(), layer -> {
						drawnLayers.add(layer);
						return new class_4588() {};
					}, 0xF000F0, 0);
		}
	}

	public static class_756 rendererFor(class_1792 item) { return itemRenderers.get(item); }

	public static class_742 clientCopy(class_3222 serverPlayer) {
		return (class_742) client.field_1687.method_18470(serverPlayer.method_5667());
	}

	public static void give(class_3222 serverPlayer, class_1799 stack) {
		// Both sides get the same stack object, so a change on one shows on the other, unlike the
		// game, where each side holds its own copy.
		serverPlayer.setStackInHand(class_1268.MAIN_HAND, stack);
		clientCopy(serverPlayer).setStackInHand(class_1268.MAIN_HAND, stack);
	}

	public static void startUsing() {
		for (class_1657 p : List.of(client.field_1724, player)) {
			// Each side runs the item's use directly, client first, unless that side's cooldown is
			// running; no packet is sent.
			if (!p.method_7357().isCoolingDown(p.method_6047().method_7909()))
				p.method_6047().method_7909().method_7836(p.method_37908(), p, class_1268.MAIN_HAND);
		}
	}

	public static void stopUsing() {
		client.field_1724.stopUsingItem();
		player.stopUsingItem();
	}

	public static void sneak(boolean sneaking) {
		client.field_1724.setSneaking(sneaking);
		player.setSneaking(sneaking);
	}

	public static void move(double vx, double vz) {
		client.field_1724.method_18800(vx, 0, vz);
		player.method_18800(vx, 0, vz);
	}

	public static void look(float yaw, float pitch) {
		client.field_1724.setRotation(yaw, pitch);
		player.setRotation(yaw, pitch);
	}

	public static class_1297 summon(class_2960 typeId, class_243 pos, class_243 velocity, class_2487 nbt) {
		class_1299<?> type = class_7923.field_41177.method_10223(typeId);
		if (type == null) throw new IllegalArgumentException("Unknown entity type " + typeId);
		class_1297 entity = type.create(server.world());
		entity.method_33574(pos);
		if (nbt != null) entity.readNbt(nbt);
		entity.method_18799(velocity);
		return server.world().spawn(entity);
	}

	public static class_703 spawnParticle(class_2400 type, double x, double y, double z, double vx, double vy, double vz) {
		class_2960 id = class_7923.field_41180.method_10221(type);
		ParticleFactoryRegistry.PendingParticleFactory<class_2400> pending = ParticleFactoryRegistry.getInstance().factories().get(type);
		if (pending == null) throw new IllegalStateException("No particle factory registered for " + id);
		JsonElement definition = Resources.json("assets/" + id.namespace() + "/particles/" + id.path() + ".json");
		List<class_2960> sprites = new ArrayList<>();
		if (definition != null) definition.getAsJsonObject().getAsJsonArray("textures").forEach(t -> sprites.add(class_2960.method_60654(t.getAsString())));
		class_703 particle = pending.create(() -> sprites).method_3090(type, client.field_1687, x, y, z, vx, vy, vz);
		return particle;
	}

	public static void printRegistrations() {
		for (class_2378<?> registry : List.of(class_7923.field_41178, class_7923.field_41177, class_7923.field_41180, class_7923.field_44687, class_7923.field_49658))
			System.out.println(registry.name() + ": " + registry.entries().keySet());
		System.out.println("entity sizes: " + class_7923.field_41177.entries().values().stream().map(t -> t + " " + t.width() + "x" + t.height()).toList());
		System.out.println("GeckoLib data tickets: " + GeckoLibUtil.DATA_TICKETS.keySet());
		System.out.println("payloads c2s: " + PayloadTypeRegistry.playC2S().codecs().keySet() + ", s2c: " + PayloadTypeRegistry.playS2C().codecs().keySet());
		System.out.println("receivers server: " + ServerPlayNetworking.receivers().keySet() + ", client: " + ClientPlayNetworking.receivers().keySet());
		System.out.println("server data reload listeners: " + ResourceManagerHelper.get(class_3264.field_14190).listeners().stream().map(l -> l.getFabricId()).toList());
		EntityRendererRegistry.factories().forEach((type, f) -> System.out.println("entity renderer: " + type + " -> " + f.create(new class_5617.class_5618()).getClass().getName()));
		System.out.println("particle factories: " + ParticleFactoryRegistry.getInstance().factories().keySet().stream().map(class_7923.field_41180::method_10221).toList());
		class_304.ALL.forEach(k -> System.out.println("key binding: " + k.translationKey() + " (" + k.code() + ") in " + k.category()));
		System.out.println("player animation layers: " + PlayerAnimationFactory.ANIMATION_DATA_FACTORY.priorities());
		System.out.println("end-of-client-tick handlers: " + ClientTickEvents.END_CLIENT_TICK.listeners().size());
	}

	public static void command(String[] a) throws ReflectiveOperationException {
		switch (a[0]) {
			case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
			case "press" -> class_304.setKeyPressed(Integer.parseInt(a[1]), true);
			case "release" -> class_304.setKeyPressed(Integer.parseInt(a[1]), false);
			case "give" -> give(player, new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(a[1]))));
			case "use" -> startUsing();
			case "stop" -> stopUsing();
			case "attack" -> System.out.println("attack: " + client.doAttack());
			case "sneak" -> sneak(Boolean.parseBoolean(a[1]));
			case "move" -> move(Double.parseDouble(a[1]), Double.parseDouble(a[2]));
			case "look" -> look(Float.parseFloat(a[1]), Float.parseFloat(a[2]));
			case "block" -> server.world().setSolid(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]), true);
			case "join" -> join(a[1], false);
			case "reload" -> reloadData();
			case "entitytype" -> class_2378.method_10230(class_7923.field_41177, class_2960.method_60654(a[1]),
					class_1299.class_1300.<class_1309>method_5903(class_1309::new, class_1311.field_17715).method_17687(Float.parseFloat(a[2]), Float.parseFloat(a[3])).method_5905(a[1]));
			case "summon" -> {
				class_2487 nbt = new class_2487();
				// For summon ns:x 0 64 0 0 0 1 Age=5, indexes 2 to 4 are the position, 5 to 7 the
				// velocity, and each later key=value splits at its first '='.
				for (int i = 8; i < a.length; i++) nbt.method_10582(a[i].substring(0, a[i].indexOf('=')), a[i].substring(a[i].indexOf('=') + 1));
				summon(class_2960.method_60654(a[1]), vec(a, 2), vec(a, 5), nbt);
			}
			case "particle" -> {
				class_703 p = spawnParticle(class_7923.field_41180.method_10223(class_2960.method_60654(a[1])), 0, 0, 0, 0, 0, 0);
				System.out.println("particle " + p.getClass().getName() + " sprite " + p.sprite);
			}
			case "set" -> { // a mod's static setting, e.g. set github.imfuntime.siege.config.ClientConfig leanMode TOGGLE
				Field field = Class.forName(a[1]).getField(a[2]);
				field.set(null, field.getType().isEnum() ? Enum.valueOf(field.getType().asSubclass(Enum.class), a[3]) : a[3]);
			}
			case "state" -> printState();
			default -> System.out.println("unknown command " + a[0]);
		}
	}

	private static class_243 vec(String[] a, int from) {
		return new class_243(Double.parseDouble(a[from]), Double.parseDouble(a[from + 1]), Double.parseDouble(a[from + 2]));
	}

	public static void printState() {
		for (class_1297 e : server.world().entities())
			System.out.println(e.getName() + " at " + e.getPos() + " velocity " + e.method_18798() + (e instanceof class_1309 l ? " health " + l.getHealth() + " holding " + l.method_6047() : "")
					+ (e instanceof class_1665 arrow ? " inGround " + arrow.isInGround() : ""));
		server.world().sounds.forEach(s -> System.out.println("sound " + s.sound().id()));
		server.world().sounds.clear();
		for (class_2960 layer : PlayerAnimationFactory.ANIMATION_DATA_FACTORY.priorities().keySet())
			System.out.println(layer + ": " + PlayerAnimationAccess.getPlayerAnimationLayer(client.field_1724, layer).getCurrentAnimation());
		if (rendererFor(client.field_1724.method_6047().method_7909()) instanceof GeoItemRenderer<?> r) System.out.println("bones drawn: " + r.drawnBones + " layers " + drawnLayers);
	}
}
