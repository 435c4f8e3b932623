// Stand-in for GeckoLib's animatable manager: the controllers of one instance and its data.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.constant.dataticket.DataTicket;

import java.util.*;

public class AnimatableManager<T extends GeoAnimatable> {
	private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();
	private final Map<DataTicket<?>, Object> data = new HashMap<>();

	public AnimatableManager(GeoAnimatable animatable) {
		animatable.registerControllers(new ControllerRegistrar(this));
	}

	public Map<String, AnimationController<T>> getAnimationControllers() { return controllers; }

	public <D> void setData(DataTicket<D> ticket, D value) { data.put(ticket, value); }

	public Map<DataTicket<?>, Object> data() { return data; }

	public void tryTriggerAnimation(String controllerName, String animName) {
		// A null controller name finds nothing here, while GeckoLib then tries each controller
		// until one has the animation.
		AnimationController<T> controller = controllers.get(controllerName);
		if (controller != null) controller.tryTriggerAnimation(animName);
	}

	public static final class ControllerRegistrar {
		private final AnimatableManager<?> manager;

		ControllerRegistrar(AnimatableManager<?> manager) { this.manager = manager; }

		@SuppressWarnings("unchecked")
		public ControllerRegistrar add(AnimationController<?>... controllers) {
			for (AnimationController<?> controller : controllers)
				((Map<String, AnimationController<?>>) (Map<String, ?>) manager.controllers).put(controller.getName(), controller);
			return this;
		}
	}
}
