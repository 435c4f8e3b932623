// Stand-in for the player-animation library's SpeedModifier, plain: a playback speed factor.
package com.zigythebird.playeranimcore.animation.layered.modifier;

public class SpeedModifier extends AbstractModifier {
	public final float speed;

	public SpeedModifier(float speed) { this.speed = speed; }
}
