// Stand-in for GeckoLib's animation controller: its predicate picks the animation each frame; triggered animations play first.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

import java.util.*;

public class AnimationController<T extends GeoAnimatable> {
	private final String name;
	private final AnimationStateHandler<T> handler;
	private final Map<String, RawAnimation> triggerable = new HashMap<>();
	private boolean handlingTriggeredAnimations;
	private RawAnimation triggered, current;
	private int animationTick;

	/**
	 * Ignores the animatable and the transition length, which GeckoLib uses to blend between
	 * animations.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public String getName() { return name; }

	public AnimationController<T> receiveTriggeredAnimations() {
		handlingTriggeredAnimations = true;
		return this;
	}

	public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
		triggerable.put(name, animation);
		return this;
	}

	public boolean tryTriggerAnimation(String animName) {
		RawAnimation animation = triggerable.get(animName);
		if (animation == null) return false;
		triggered = animation;
		animationTick = 0;
		return true;
	}

	public void setAnimation(RawAnimation animation) {
		if (!animation.equals(current)) animationTick = 0;
		current = animation;
	}

	public String currentAnimationName() { return current == null ? null : current.getAnimationStages().get(0).animation(); }

	public void process(AnimationState<T> state, Map<String, Float> lengths) {
		state.setController(this);
		if (triggered != null) {
			if (!handlingTriggeredAnimations || handler.handle(state) == PlayState.CONTINUE) {
				if (triggered != current) current = triggered;
				if (!finished(lengths)) {
					animationTick++;
					return;
				}
			}
			triggered = null;
			current = null;
			return;
		}
		if (handler.handle(state) == PlayState.STOP) {
			current = null;
			animationTick = 0;
			return;
		}
		// Advances one tick per call, where GeckoLib times animations from the game tick.
		animationTick++;
	}

	private boolean finished(Map<String, Float> lengths) {
		List<RawAnimation.Stage> stages = current.getAnimationStages();
		RawAnimation.Stage last = stages.get(stages.size() - 1);
		return last.loopType() == Animation.LoopType.PLAY_ONCE && animationTick >= lengths.getOrDefault(last.animation(), 0F);
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
