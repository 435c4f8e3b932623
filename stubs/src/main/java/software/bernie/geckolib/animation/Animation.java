// Stand-in for GeckoLib's animation: only its loop types are named by the mod.
package software.bernie.geckolib.animation;

public final class Animation {
	private Animation() {}

	public enum LoopType { PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP }
}
