// Stand-in for Fabric API's resource manager helper: reload listeners per resource type.
package net.fabricmc.fabric.api.resource;

import net.minecraft.class_3264;

import java.util.*;

public final class ResourceManagerHelper {
	private static final Map<class_3264, ResourceManagerHelper> HELPERS = new EnumMap<>(class_3264.class);
	private final List<IdentifiableResourceReloadListener> listeners = new ArrayList<>();

	public static ResourceManagerHelper get(class_3264 type) { return HELPERS.computeIfAbsent(type, t -> new ResourceManagerHelper()); }

	/**
	 * Keeps duplicate ids, which Fabric API skips.
	 */
	public void registerReloadListener(IdentifiableResourceReloadListener listener) { listeners.add(listener); }

	public List<IdentifiableResourceReloadListener> listeners() { return listeners; }
}
