// Stand-in for Fabric API's server networking: receivers for client payloads, and sending to a player's client.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

import java.util.*;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

	private ServerPlayNetworking() {}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		if (!PayloadTypeRegistry.playC2S().has(id)) throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \"" + id.id() + "\" for c2s");
		return RECEIVERS.putIfAbsent(id.id(), handler) == null;
	}

	public static Map<class_2960, PlayPayloadHandler<?>> receivers() { return RECEIVERS; }

	/**
	 * Delivers in the same process through an in-memory codec round trip, instead of sending over
	 * a player's network connection as Fabric does.
	 */
	public static void send(class_3222 player, class_8710 payload) {
		class_8710 received = PayloadTypeRegistry.playS2C().transmit(payload);
		ClientPlayNetworking.receive(player, received);
	}

	@SuppressWarnings("unchecked")
	public static void receive(class_3222 player, class_8710 payload) {
		class_8710 received = PayloadTypeRegistry.playC2S().transmit(payload);
		PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(received.method_56479().id());
		if (handler != null) handler.receive(received, new Context(player));
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_3222 player) {}
}
