// Stand-in for GeckoLib's animated item: a per-stack instance id kept in the stack, and its renderer.
package software.bernie.geckolib.animatable;

import net.minecraft.*;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public interface GeoItem extends SingletonGeoAnimatable {
	class_9331<Long> ID = class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("geckolib", "stack_animatable_id"), class_9331.<Long>method_57873().method_57880());
	AtomicLong NEXT_ID = new AtomicLong();

	static long getOrAssignId(class_1799 stack, class_3218 world) {
		Long id = stack.get(ID);
		if (id == null) {
			// Takes ids from a static counter that restarts each run, where GeckoLib keeps its
			// counter in the world's saved data.
			id = NEXT_ID.getAndIncrement();
			stack.set(ID, id);
		}
		return id;
	}

	static long getId(class_1799 stack) {
		Long id = stack.get(ID);
		return id != null ? id : Long.MAX_VALUE;
	}

	default boolean isPerspectiveAware() { return false; }

	default void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {}
}
