// Stand-in for GeckoLib's raw animation: named stages, each with a loop type.
package software.bernie.geckolib.animation;

import java.util.*;

public final class RawAnimation {
	private final List<Stage> stages = new ArrayList<>();

	private RawAnimation() {}

	public static RawAnimation begin() { return new RawAnimation(); }

	public RawAnimation then(String animation, Animation.LoopType loopType) {
		stages.add(new Stage(animation, loopType));
		return this;
	}

	public List<Stage> getAnimationStages() { return stages; }

	/**
	 * GeckoLib's Stage also carries additional wait ticks; this one has none.
	 */
	public record Stage(String animation, Animation.LoopType loopType) {}

	@Override
	public boolean equals(Object o) { return o instanceof RawAnimation other && other.stages.equals(stages); }

	@Override
	public int hashCode() { return stages.hashCode(); }
}
