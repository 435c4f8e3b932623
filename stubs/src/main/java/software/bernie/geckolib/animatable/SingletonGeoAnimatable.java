// Stand-in for GeckoLib's singleton animatable: animations triggered on the server reach the client's controller.
package software.bernie.geckolib.animatable;

import net.minecraft.*;

import java.util.*;

public interface SingletonGeoAnimatable extends GeoAnimatable {
	Set<GeoAnimatable> SYNCED = Collections.newSetFromMap(new IdentityHashMap<>());

	static void registerSyncedAnimatable(GeoAnimatable animatable) { SYNCED.add(animatable); }

	default void triggerAnim(class_1297 relatedEntity, long instanceId, String controllerName, String animName) {
		if (!relatedEntity.method_37908().method_8608() && !SYNCED.contains(this)) {
			System.err.println("[GeckoLib] " + this + " is not a registered synced animatable; triggerAnim ignored");
			return;
		}
		// Runs on the local client, where GeckoLib's server side sends a packet to players
		// tracking the entity.
		class_310 client = class_310.method_1551();
		Runnable trigger = () -> getAnimatableInstanceCache().getManagerForId(instanceId).tryTriggerAnimation(controllerName, animName);
		if (client != null) client.execute(trigger);
	}
}
