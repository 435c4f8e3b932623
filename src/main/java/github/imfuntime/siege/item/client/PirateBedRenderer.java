/*
 * Renders the pirate bed item through GeckoLib with a PirateBedModel, whose fixed resource
 * locations ignore the constructor argument.
 */
package github.imfuntime.siege.item.client;

import github.imfuntime.siege.item.custom.PirateBedItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PirateBedRenderer extends GeoItemRenderer<PirateBedItem> {
    public PirateBedRenderer() {
        super(new PirateBedModel(""));
    }
}
