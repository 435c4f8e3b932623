// Stand-in for Minecraft's projectile utilities: the nearest entity whose box the segment meets.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public final class class_1675 {
	private class_1675() {}

	public static class_3966 method_18075(class_1297 entity, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxDistance) {
		class_3966 nearest = null;
		double best = maxDistance;
		for (class_1297 other : entity.method_37908().entities()) {
			if (other == entity || other.isRemoved() || !predicate.test(other) || !other.method_5829().intersects(box)) continue;
			Optional<class_243> hit = other.method_5829().raycast(start, end);
			if (hit.isPresent() && start.squaredDistanceTo(hit.get()) < best) {
				best = start.squaredDistanceTo(hit.get());
				nearest = new class_3966(other, hit.get());
			}
		}
		return nearest;
	}
}
