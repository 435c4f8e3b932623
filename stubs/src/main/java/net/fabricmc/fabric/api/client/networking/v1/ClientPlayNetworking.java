// Stand-in for Fabric API's client networking: receivers for server payloads, and sending to the server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

import java.util.*;

public final class ClientPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

	private ClientPlayNetworking() {}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		if (!PayloadTypeRegistry.playS2C().has(id)) throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \"" + id.id() + "\" for s2c");
		return RECEIVERS.putIfAbsent(id.id(), handler) == null;
	}

	public static Map<class_2960, PlayPayloadHandler<?>> receivers() { return RECEIVERS; }

	public static void send(class_8710 payload) {
		class_310 client = class_310.method_1551();
		if (client == null || client.field_1724 == null) throw new IllegalStateException("Cannot send packets when not in game!");
		// Instead of writing to a network connection, this finds the server player in the same
		// process and hands the payload straight to ServerPlayNetworking.
		if (!(client.server.world().getEntity(client.field_1724.method_5667()) instanceof class_3222 player)) throw new IllegalStateException("No server player for the client");
		ServerPlayNetworking.receive(player, payload);
	}

	@SuppressWarnings("unchecked")
	public static void receive(class_3222 to, class_8710 payload) {
		class_310 client = class_310.method_1551();
		if (client == null || client.field_1724 == null || !client.field_1724.method_5667().equals(to.method_5667())) return;
		PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479().id());
		if (handler != null) handler.receive(payload, new Context(client, client.field_1724));
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_310 client, class_746 player) {}
}
