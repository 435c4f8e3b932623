// Stand-in for GeckoLib's utilities: instance caches and the registry of serializable data tickets.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.constant.dataticket.SerializableDataTicket;

import java.util.*;

public final class GeckoLibUtil {
	public static final Map<String, SerializableDataTicket<?>> DATA_TICKETS = new LinkedHashMap<>();

	private GeckoLibUtil() {}

	/**
	 * Always builds one cache type, whereas GeckoLib picks a singleton or a per-instance cache by
	 * the kind of animatable.
	 */
	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) { return new AnimatableInstanceCache(animatable); }

	public static <D> SerializableDataTicket<D> addDataTicket(SerializableDataTicket<D> ticket) {
		if (DATA_TICKETS.putIfAbsent(ticket.id(), ticket) != null) throw new IllegalArgumentException("Duplicate data ticket " + ticket.id());
		return ticket;
	}
}
