// Stand-in for Fabric API's payload type registry: the packet codec of each payload id, per direction.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.*;

import java.util.*;

public final class PayloadTypeRegistry<B> {
	private static final PayloadTypeRegistry<class_9129> C2S = new PayloadTypeRegistry<>("c2s");
	private static final PayloadTypeRegistry<class_9129> S2C = new PayloadTypeRegistry<>("s2c");

	private final String direction;
	private final Map<class_2960, class_9139<? super B, ?>> codecs = new LinkedHashMap<>();

	private PayloadTypeRegistry(String direction) { this.direction = direction; }

	public static PayloadTypeRegistry<class_9129> playC2S() { return C2S; }
	public static PayloadTypeRegistry<class_9129> playS2C() { return S2C; }

	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
		if (codecs.putIfAbsent(id.id(), codec) != null) throw new IllegalArgumentException("Packet type " + id.id() + " is already registered for " + direction);
	}

	public boolean has(class_8710.class_9154<?> id) { return codecs.containsKey(id.id()); }

	public Map<class_2960, class_9139<? super B, ?>> codecs() { return codecs; }

	/**
	 * transmit encodes the payload into a new buffer and decodes a copy from its bytes; Fabric
	 * API's registry has no such method.
	 */
	@SuppressWarnings("unchecked")
	public <T extends class_8710> T transmit(T payload) {
		class_9139<class_9129, T> codec = (class_9139<class_9129, T>) (class_9139<?, ?>) codecs.get(payload.method_56479().id());
		if (codec == null) throw new IllegalArgumentException("Payload type " + payload.method_56479().id() + " is not registered for " + direction);
		class_9129 wire = new class_9129();
		codec.encode(wire, payload);
		return codec.decode(new class_9129(wire.toByteArray()));
	}
}
