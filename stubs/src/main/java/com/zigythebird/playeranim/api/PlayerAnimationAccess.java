// Stand-in for the player-animation library's PlayerAnimationAccess, plain: one controller per player and layer, made by the registered factory on first use.
package com.zigythebird.playeranim.api;

import com.zigythebird.playeranim.animation.PlayerAnimationController;
import java.util.*;
import net.minecraft.*;

public final class PlayerAnimationAccess {
	private static final Map<class_742, Map<class_2960, PlayerAnimationController>> CONTROLLERS = new HashMap<>();

	public static PlayerAnimationController getPlayerAnimationLayer(class_742 player, class_2960 layerId) {
		PlayerAnimationFactory factory = PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factory(layerId);
		if (factory == null) return null;
		return CONTROLLERS.computeIfAbsent(player, p -> new LinkedHashMap<>())
				.computeIfAbsent(layerId, id -> factory.invoke(player));
	}

	public static void tickAll() {
		for (Map<class_2960, PlayerAnimationController> layers : CONTROLLERS.values())
			for (PlayerAnimationController c : layers.values()) c.tick();
	}
}
