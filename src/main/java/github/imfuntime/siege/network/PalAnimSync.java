/*
 * Builds one PalAnimPayload from a server player and sends it to every player tracking them.
 */
package github.imfuntime.siege.network;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public class PalAnimSync {

    public static void broadcast(class_3222 source, String layer, String animName) {
        PalAnimPayload payload = new PalAnimPayload(source.method_5667(), layer, animName);
        for (class_3222 other : PlayerLookup.tracking(source)) {
            ServerPlayNetworking.send(other, payload);
        }
        // Also sent straight to the source, so its own client plays the animation through the same
        // receiver.
        ServerPlayNetworking.send(source, payload);
    }
}
