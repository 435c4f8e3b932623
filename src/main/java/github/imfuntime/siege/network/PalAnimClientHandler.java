/*
 * Registers the client receiver for PalAnimPayload and forwards each animation to the upper- or
 * lower-body controller for the player it names. Handling is moved onto the client thread with
 * execute, then the UUID is resolved in the loaded world.
 */
package github.imfuntime.siege.network;

import github.imfuntime.siege.client.animations.LowerBodyAnimationController;
import github.imfuntime.siege.client.animations.UpperBodyAnimationController;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_742;

public final class PalAnimClientHandler {

    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(
            PalAnimPayload.ID,
            (payload, context) -> {
                class_310 client = context.client();
                // Runs the lookup and playback on the client's main thread rather than the
                // networking thread.
                client.execute(() -> {
                    class_638 world = client.field_1687;
                    // No world is loaded yet, or none any longer, so there is nowhere to play it.
                    if (world == null) {
                        return;
                    }
                    class_1657 entity = world.method_18470(payload.playerUuid());
                    // Dropped when the UUID is unknown to this client or the entity is not a
                    // client-side player.
                    if (!(entity instanceof class_742 player)) {
                        return;
                    }

                    // Only "upper" and "lower" are recognised; any other layer name is ignored.
                    switch (payload.layer()) {
                        case "upper" -> UpperBodyAnimationController.playNetworkedAnimation(
                            player,
                            payload.animName()
                        );
                        case "lower" -> LowerBodyAnimationController.playNetworkedAnimation(
                            player,
                            payload.animName()
                        );
                        default -> {
                            // Ignore unknown layers.
                        }
                    }
                });
            }
        );
    }
}
