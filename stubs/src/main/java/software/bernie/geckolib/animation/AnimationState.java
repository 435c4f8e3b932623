// Stand-in for GeckoLib's animation state: what a controller's predicate sees.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.constant.dataticket.DataTicket;

import java.util.Map;

public class AnimationState<T extends GeoAnimatable> {
	private final Map<DataTicket<?>, Object> data;
	private AnimationController<T> controller;

	/**
	 * The animatable argument is dropped here, while GeckoLib keeps it for getAnimatable.
	 */
	public AnimationState(T animatable, Map<DataTicket<?>, Object> data) {
		this.data = data;
	}

	void setController(AnimationController<T> controller) { this.controller = controller; }

	@SuppressWarnings("unchecked")
	public <D> D getData(DataTicket<D> ticket) { return (D) data.get(ticket); }

	public PlayState setAndContinue(RawAnimation animation) {
		controller.setAnimation(animation);
		return PlayState.CONTINUE;
	}
}
