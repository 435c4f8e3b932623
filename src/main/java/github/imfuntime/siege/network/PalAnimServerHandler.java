/*
 * Registers the server receiver that turns each animation request into a broadcast from the
 * requesting player.
 */
package github.imfuntime.siege.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class PalAnimServerHandler {

    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(
            PalAnimRequestPayload.ID,
            (payload, context) -> {
                class_3222 player = context.player();
                // The player comes from the connection, not the payload, so a client can only
                // animate itself.
                PalAnimSync.broadcast(player, payload.layer(), payload.animName());
            }
        );
    }
}
