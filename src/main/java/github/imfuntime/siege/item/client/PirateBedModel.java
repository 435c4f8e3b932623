/*
 * Gives GeckoLib fixed model and texture locations in the siege namespace for the pirate bed item.
 * Each override ignores the item instance it is passed.
 */
package github.imfuntime.siege.item.client;

import github.imfuntime.siege.item.custom.PirateBedItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedItemGeoModel;

public class PirateBedModel extends DefaultedItemGeoModel<PirateBedItem> {
    /**
     * The subpath is parsed into an identifier for the base class, but the overrides below return
     * their own fixed locations regardless of it.
     */
    public PirateBedModel(String assetSubpath) {
        super(class_2960.method_60654(assetSubpath));
    }



    @Override
    public class_2960 getModelResource(PirateBedItem animatable) {
        return class_2960.method_60655("siege", "geo/pirate_bed.geo.json");
    }

    @Override
    public class_2960 getTextureResource(PirateBedItem animatable) {
        return class_2960.method_60655("siege", "textures/item/pirate_bed.png");
    }

    @Override
    public class_2960 getAnimationResource(PirateBedItem animatable) {
        return null;
    }
}
