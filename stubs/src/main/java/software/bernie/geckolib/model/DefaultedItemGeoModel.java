// Stand-in for GeckoLib's defaulted item model (the mod gives every resource itself).
package software.bernie.geckolib.model;

import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;

public abstract class DefaultedItemGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
	protected DefaultedItemGeoModel(class_2960 assetSubpath) {}
}
