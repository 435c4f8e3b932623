/*
 * Polls the two lean keys at the end of every client tick, updates the local player's lean
 * direction and reports it to the server with a LeanDirectionPayload. In HOLD mode the direction
 * follows the keys directly and is sent every tick. In TOGGLE mode only a fresh key press changes
 * the direction, and a packet is sent only then. The static previous-key flags are shared across
 * ticks and both modes, so press edges are detected relative to the last tick.
 */
package github.imfuntime.siege.lean;

import github.imfuntime.siege.config.ClientConfig;
import github.imfuntime.siege.config.LeanMode;
import github.imfuntime.siege.network.LeanDirectionPayload;
import github.imfuntime.siege.registry.ModKeybinds;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class LeanKeybindHandler {

    /**
     * Key states from the previous tick, used to detect the press edge in TOGGLE mode.
     */
    private static boolean leftWasDown = false;
    private static boolean rightWasDown = false;

    public static void init() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            // Works because the player class implements LeanAccessor through LeanMixin.
            LeanAccessor lean = (LeanAccessor) client.field_1724;

            boolean leftDown = ModKeybinds.LEAN_LEFT.method_1434();
            boolean rightDown = ModKeybinds.LEAN_RIGHT.method_1434();


            if (ClientConfig.leanMode == LeanMode.HOLD) {
                if (leftDown) {
                    lean.siege$setLeanDirection(LeanDirection.LEFT);
                } else if (rightDown) {
                    lean.siege$setLeanDirection(LeanDirection.RIGHT);
                } else {
                    lean.siege$setLeanDirection(LeanDirection.NONE);
                }

                // Both keys held, or neither, gives NONE; this value replaces whatever the chain
                // above set.
                LeanDirection dir =
                    leftDown && !rightDown ? LeanDirection.LEFT :
                    rightDown && !leftDown ? LeanDirection.RIGHT :
                    LeanDirection.NONE;

                lean.siege$setLeanDirection(dir);

                // Sent every tick while in HOLD mode, even when nothing changed.
                ClientPlayNetworking.send(new LeanDirectionPayload(dir));

                // Kept up to date here too, so switching to TOGGLE while a key is held does not
                // count as a new press.
                leftWasDown = leftDown;
                rightWasDown = rightDown;
            }

            else if (ClientConfig.leanMode == LeanMode.TOGGLE) {
                // Only a press edge counts: pressing the same side again returns to NONE, pressing
                // the other side switches. If both are pressed in one tick from NONE, left is set
                // first and then right overrides it, ending on RIGHT.
                if (leftDown && !leftWasDown) {
                    if (lean.siege$getLeanDirection() == LeanDirection.LEFT) {
                        lean.siege$setLeanDirection(LeanDirection.NONE);
                    } else {
                        lean.siege$setLeanDirection(LeanDirection.LEFT);
                    }
                }
                if (rightDown && !rightWasDown) {
                    if (lean.siege$getLeanDirection() == LeanDirection.RIGHT) {
                        lean.siege$setLeanDirection(LeanDirection.NONE);
                    } else {
                        lean.siege$setLeanDirection(LeanDirection.RIGHT);
                    }
                }

                // Tell the server about the toggled direction
                if ((leftDown && !leftWasDown) || (rightDown && !rightWasDown)) {
                    ClientPlayNetworking.send(new LeanDirectionPayload(lean.siege$getLeanDirection()));
                }

                leftWasDown = leftDown;
                rightWasDown = rightDown;


            }

        });
    }
}
