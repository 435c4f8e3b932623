// Stand-in for the player-animation library's AnimationProcessor, plain: only holds the QueuedAnimation record.
package com.zigythebird.playeranimcore.animation;

public final class AnimationProcessor {
	public record QueuedAnimation(Animation animation) {}
}
