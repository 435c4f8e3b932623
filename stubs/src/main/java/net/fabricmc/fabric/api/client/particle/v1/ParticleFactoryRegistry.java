// Stand-in for Fabric API's particle factory registry: a factory per particle type, made once sprites are known.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.*;

import java.util.*;

public final class ParticleFactoryRegistry {
	private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
	private final Map<class_2400, PendingParticleFactory<class_2400>> factories = new LinkedHashMap<>();

	public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

	public void register(class_2400 type, PendingParticleFactory<class_2400> factory) { factories.put(type, factory); }

	public Map<class_2400, PendingParticleFactory<class_2400>> factories() { return factories; }

	@FunctionalInterface
	public interface PendingParticleFactory<T> {
		class_707<T> create(FabricSpriteProvider provider);
	}
}
