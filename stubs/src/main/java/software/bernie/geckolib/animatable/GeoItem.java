// Stand-in for GeckoLib's animated item: a per-stack instance id kept in the stack, and its renderer.
package software.bernie.geckolib.animatable;

import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.minecraft.class_9331;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public interface GeoItem extends SingletonGeoAnimatable {
    class_9331<Long> ID = class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("geckolib", "stack_animatable_id"), class_9331.<Long>method_57873().method_57880());
    AtomicLong NEXT_ID = new AtomicLong();

    /** The stack's id, assigned (on the server) the first time. */
    static long getOrAssignId(class_1799 stack, class_3218 world) {
        Long id = stack.get(ID);
        if (id == null) {
            id = NEXT_ID.getAndIncrement();
            stack.set(ID, id);
        }
        return id;
    }

    /** The id the client renders a stack with; stacks never given one share Long.MAX_VALUE. */
    static long getId(class_1799 stack) {
        Long id = stack.get(ID);
        return id != null ? id : Long.MAX_VALUE;
    }

    default boolean isPerspectiveAware() { return false; }

    default void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {}
}
