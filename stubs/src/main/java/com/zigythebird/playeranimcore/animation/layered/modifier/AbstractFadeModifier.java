// Stand-in for the player-animation library's AbstractFadeModifier, plain: a fade length in ticks and an easing.
package com.zigythebird.playeranimcore.animation.layered.modifier;

import com.zigythebird.playeranimcore.easing.EasingType;

public class AbstractFadeModifier extends AbstractModifier {
	private final int length;
	private final EasingType easing;

	protected AbstractFadeModifier(int length, EasingType easing) {
		this.length = length;
		this.easing = easing;
	}

	public static AbstractFadeModifier standardFadeIn(int length, EasingType easing) {
		return new AbstractFadeModifier(length, easing);
	}
}
