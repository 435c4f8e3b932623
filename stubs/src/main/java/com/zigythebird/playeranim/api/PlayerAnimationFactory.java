// Stand-in for the player-animation library's PlayerAnimationFactory, plain: layers registered by id with a priority, in registration order.
package com.zigythebird.playeranim.api;

import com.zigythebird.playeranim.animation.PlayerAnimationController;
import java.util.*;
import net.minecraft.*;

@FunctionalInterface
public interface PlayerAnimationFactory {
	PlayerAnimationController invoke(class_742 player);

	FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

	final class FactoryHolder {
		private final Map<class_2960, Integer> priorities = new LinkedHashMap<>();
		private final Map<class_2960, PlayerAnimationFactory> factories = new LinkedHashMap<>();

		public void registerFactory(class_2960 id, int priority, PlayerAnimationFactory factory) {
			priorities.put(id, priority);
			factories.put(id, factory);
		}

		public Map<class_2960, Integer> priorities() { return priorities; }

		public PlayerAnimationFactory factory(class_2960 id) { return factories.get(id); }
	}
}
