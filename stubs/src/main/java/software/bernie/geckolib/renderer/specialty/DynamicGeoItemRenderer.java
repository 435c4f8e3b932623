// Stand-in for GeckoLib's dynamic item renderer (per-bone rendering; drawn like GeoItemRenderer here).
package software.bernie.geckolib.renderer.specialty;

import net.minecraft.class_1792;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DynamicGeoItemRenderer<T extends class_1792 & GeoAnimatable> extends GeoItemRenderer<T> {
	public DynamicGeoItemRenderer(GeoModel<T> model) { super(model); }
}
