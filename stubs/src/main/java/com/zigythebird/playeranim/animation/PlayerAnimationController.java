// Stand-in for the player-animation library's PlayerAnimationController, plain: one current animation, a fade, speed modifiers, advanced by the host each client tick.
package com.zigythebird.playeranim.animation;

import com.zigythebird.playeranimcore.animation.*;
import com.zigythebird.playeranimcore.animation.layered.modifier.*;
import com.zigythebird.playeranimcore.enums.PlayState;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.class_742;

public class PlayerAnimationController {
	@FunctionalInterface
	public interface AnimationStateHandler {
		PlayState handle(PlayerAnimationController controller, Object state, Consumer<Animation> animationSetter);
	}

	private final class_742 player;
	private final List<AbstractModifier> modifiers = new ArrayList<>();
	private AnimationProcessor.QueuedAnimation current;
	private AbstractFadeModifier fade;
	private float time;

	/**
	 * The handler is ignored and never called in this stub, whereas the library's controller asks
	 * it for an animation as it ticks.
	 */
	public PlayerAnimationController(class_742 player, AnimationStateHandler handler) {
		this.player = player;
	}

	/**
	 * The fade is stored but never applied here, so a new animation replaces the old one at once.
	 */
	public void replaceAnimationWithFade(AbstractFadeModifier fade, Animation animation) {
		current = animation == null ? null : new AnimationProcessor.QueuedAnimation(animation);
		this.fade = fade;
		time = 0;
	}

	public void triggerAnimation(Animation animation) { replaceAnimationWithFade(null, animation); }

	public void stopTriggeredAnimation() { current = null; }

	public void forceAnimationReset() {
		current = null;
		time = 0;
		fade = null;
	}

	public AnimationProcessor.QueuedAnimation getCurrentAnimation() { return current; }

	public void addModifier(AbstractModifier modifier, int index) { modifiers.add(index, modifier); }

	public void removeModifier(int index) {
		if (index >= 0 && index < modifiers.size()) modifiers.remove(index);
	}

	public class_742 getPlayer() { return player; }

	public List<AbstractModifier> getModifiers() { return modifiers; }

	/**
	 * Only speed modifiers take effect and no keyframes are played: time just counts ticks until
	 * the length is reached, then wraps or clears.
	 */
	public void tick() {
		if (current == null) return;
		float speed = 1;
		for (AbstractModifier m : modifiers) if (m instanceof SpeedModifier s) speed *= s.speed;
		time += speed;
		Animation a = current.animation();
		if (time < a.length()) return;
		if (a.loops() && a.length() > 0) time %= a.length();
		else current = null;
	}
}
