/*
 * Runs the sledgehammer poses on the upper_body layer. For the local player, tick chooses among
 * idle, walk, raised and raised-walk from movement and item use, and triggers a swing when a long
 * enough hold is released. It also adds a 0.6 speed modifier at index 0 while crouching and sends
 * each change to the server as an "upper" request. Static fields carry state between ticks: the
 * hold count, the swing flag and the modifier bookkeeping. playNetworkedAnimation replays those
 * names on other players and reuses crouchSpeedModifier.
 */
package github.imfuntime.siege.client.animations;

import com.zigythebird.playeranim.animation.PlayerAnimResources;
import com.zigythebird.playeranim.animation.PlayerAnimationController;
import com.zigythebird.playeranim.api.PlayerAnimationAccess;
import com.zigythebird.playeranimcore.animation.Animation;
import com.zigythebird.playeranimcore.animation.AnimationProcessor;
import com.zigythebird.playeranimcore.animation.layered.modifier.AbstractFadeModifier;
import com.zigythebird.playeranimcore.animation.layered.modifier.SpeedModifier;
import com.zigythebird.playeranimcore.easing.EasingType;

import github.imfuntime.siege.item.ModItems;
import github.imfuntime.siege.item.custom.SledgeHammerItem;
import github.imfuntime.siege.network.PalAnimRequestPayload;
import github.imfuntime.siege.registry.ModAnimations;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_742;

/**
 * Drives the upper_body animation layer for local and networked players.
 *
 * <p>Crouch state changes are sent to the server and applied to remote players
 * in {@link #playNetworkedAnimation}.
 */
public final class UpperBodyAnimationController {

    private static final Animation SLEDGE_WALK =
            PlayerAnimResources.getAnimation(class_2960.method_60655("siege", "sledge_walk"));

    private static final Animation SLEDGE_IDLE =
            PlayerAnimResources.getAnimation(class_2960.method_60655("siege", "sledge_idle"));

    private static final Animation SLEDGE_RAISED_WALK =
            PlayerAnimResources.getAnimation(class_2960.method_60655("siege", "sledge_raised_walk"));

    private static final Animation SLEDGE_RAISED =
            PlayerAnimResources.getAnimation(class_2960.method_60655("siege", "sledge_raised"));

    private static final Animation SLEDGE_SWING =
            PlayerAnimResources.getAnimation(class_2960.method_60655("siege", "sledge_swing"));

    /**
     * Last pose started through playAndSync or triggerAndSync. It is cleared after a swing ends or
     * the hammer is put away, so the next pose is replayed and resent.
     */
    private static Animation lastAnimation = null;
    /**
     * Holds isUsing from the previous tick; a change from true to false marks a release.
     */
    private static boolean wasUsingLastTick   = false;
    private static boolean isSwinging          = false;
    private static int     useHoldTicks        = 0;
    private static SpeedModifier crouchSpeedModifier = null;
    /**
     * Records whether tick has added the crouch modifier at index 0, so it is added and removed
     * once per crouch rather than every tick.
     */
    private static boolean crouchModifierAdded = false;

    /**
     * Crouch state last sent to the server; it starts false, so the first crouching tick sends
     * crouch_start.
     */
    private static boolean wasCrouching = false;

    /**
     * Updates the sledgehammer animations for the local player: crouch slowdown,
     * the swing after a long enough hold, and the idle/walk/raised poses.
     */
    public static void tick(class_742 player) {
        if (player == null) return;
        PlayerAnimationController controller = (PlayerAnimationController)
                PlayerAnimationAccess.getPlayerAnimationLayer(player, ModAnimations.UPPER_BODY_LAYER);
        if (controller == null) return;

        boolean walking     = player.method_18798().method_37268() > 0.0001;
        boolean holdingHammer = player.method_6047().method_31574(ModItems.SLEDGEHAMMER);
        // raised needs the same use check that fills isUsing plus a match between the two stacks,
        // so a raised pose implies isUsing is true this tick.
        boolean raised       = player.method_6115() && class_1799.method_7973(player.method_6030(), player.method_6047());

        boolean crouching = player.method_5715();

        // Read before any trigger in this tick, so a swing started below is seen as current only
        // on the next tick.
        Animation currentAnim = controller.getCurrentAnimation() != null
                ? controller.getCurrentAnimation().animation() : null;

        // Slow the animations down while crouching (not during a swing).
        if (player == controller.getPlayer() && !isSwinging) {
            if (crouching && !crouchModifierAdded) {
                crouchSpeedModifier = new SpeedModifier(0.6f);
                // Every removal in this class targets index 0, matching this insert position.
                controller.addModifier(crouchSpeedModifier, 0);
                crouchModifierAdded = true;
            }
            if (!crouching && crouchModifierAdded) {
                controller.removeModifier(0);
                crouchModifierAdded = false;
                crouchSpeedModifier = null;
            }
        }

        // Broadcast crouch state changes to the server.
        if (crouching != wasCrouching) {
            // Sent on every change whether or not the hammer is held, so remote players receive
            // crouch_start and crouch_stop with any item in hand.
            ClientPlayNetworking.send(PalAnimRequestPayload.of("upper", crouching ? "crouch_start" : "crouch_stop"));
            wasCrouching = crouching;
        }

        // Clear swing state once the swing animation is no longer playing.
        if (isSwinging && currentAnim != SLEDGE_SWING) {
            isSwinging = false;
            lastAnimation = null;
        }

        boolean isUsing = player.method_6115();

        // Accumulate hold ticks while using the hammer.
        if (isUsing && holdingHammer) {
            // Ticks count only while the hammer is held; every release resets the count.
            useHoldTicks++;
        }

        // Example: the player holds use with the hammer until the count reaches MIN_CHARGE_TICKS,
        // then lets go. On that tick justReleased is true, the swing plays and is sent, and the
        // count returns to zero. Releasing earlier only resets the count.
        boolean justReleased = wasUsingLastTick && !isUsing;
        if (justReleased) {
            if (holdingHammer && useHoldTicks >= SledgeHammerItem.MIN_CHARGE_TICKS) {
                triggerAndSync(controller, SLEDGE_SWING, "sledge_swing");
                isSwinging = true;
            }
            useHoldTicks = 0;
        }
        wasUsingLastTick = isUsing;

        // No pose is chosen during a swing, so idle or walk cannot replace the swing until it
        // ends.
        if (!isSwinging && holdingHammer) {
            Animation targetAnim = null;

            // The four branches cover every combination of walking and raised, so targetAnim is
            // never null after them.
            if (!walking && !raised) {
                targetAnim = SLEDGE_IDLE;
            } else if (walking && !raised) {
                targetAnim = SLEDGE_WALK;
            } else if (!walking && raised) {
                targetAnim = SLEDGE_RAISED;
            } else if (walking && raised) {
                targetAnim = SLEDGE_RAISED_WALK;
            }

            // As on the lower layer, only a change of pose plays and sends, so a steady pose sends
            // no packets.
            if (targetAnim != null && targetAnim != lastAnimation) {
                if (targetAnim == SLEDGE_IDLE) {
                    playAndSync(controller, SLEDGE_IDLE, "sledge_idle");
                } else if (targetAnim == SLEDGE_WALK) {
                    playAndSync(controller, SLEDGE_WALK, "sledge_walk");
                } else if (targetAnim == SLEDGE_RAISED) {
                    playAndSync(controller, SLEDGE_RAISED, "sledge_raised");
                } else if (targetAnim == SLEDGE_RAISED_WALK) {
                    playAndSync(controller, SLEDGE_RAISED_WALK, "sledge_raised_walk");
                }
            }
        }

        // Runs on every tick without the hammer, so the layer is reset and a "stop" request is
        // sent on each of those ticks.
        if (!holdingHammer) {
            controller.stopTriggeredAnimation();
            controller.forceAnimationReset();
            lastAnimation = null;

            // Not holding the hammer and no longer crouching: remove the crouch modifier.
            if (!crouching && crouchModifierAdded) {
                // Reached only when the earlier crouch block did not clear the flag this tick, for
                // example during a swing or when the controller reports a different player.
                if (crouchSpeedModifier != null) {
                    controller.removeModifier(0);
                }
                crouchModifierAdded = false;
                crouchSpeedModifier = null;
            }

            // Tell the server so remote clients clear the animation.
            ClientPlayNetworking.send(PalAnimRequestPayload.of("upper", "stop"));
        }
    }

    /**
     * Tags names with "upper"; nothing is sent while field_1724 is null. The crouch and stop
     * messages in tick call ClientPlayNetworking.send directly instead.
     */
    private static void sync(String animName) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            ClientPlayNetworking.send(PalAnimRequestPayload.of("upper", animName));
        }
    }

    /**
     * Replaces the current animation with a fade and syncs it to the server.
     */
    private static void playAndSync(PlayerAnimationController controller, Animation anim, String name) {
        // One-tick linear fade on the local player. Remote players get one tick for idle and walk
        // but two for the raised poses.
        controller.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(1, EasingType.LINEAR), anim);
        lastAnimation = anim;
        sync(name);
    }

    /** Triggers an animation and syncs it to the server. */
    private static void triggerAndSync(PlayerAnimationController controller, Animation anim, String name) {
        controller.triggerAnimation(anim);
        lastAnimation = anim;
        sync(name);
    }

    /**
     * Plays an animation received over the network on a remote player.
     */
    public static void playNetworkedAnimation(class_742 player, String animName) {
        // Skip the local player.
        class_310 client = class_310.method_1551();
        // The local player is animated by tick, so any request naming it is ignored here.
        if (player == client.field_1724) return;

        PlayerAnimationController controller = (PlayerAnimationController)
                PlayerAnimationAccess.getPlayerAnimationLayer(player, ModAnimations.UPPER_BODY_LAYER);
        if (controller == null) return;

        AnimationProcessor.QueuedAnimation current = controller.getCurrentAnimation();
        // Compared by identity with the constants so a repeated pose name does not restart its
        // fade, while sledge_swing below always retriggers.
        Animation playing = current != null ? current.animation() : null;

        switch (animName) {
            case "sledge_idle":
                if (playing != SLEDGE_IDLE) {
                    controller.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(1, EasingType.LINEAR), SLEDGE_IDLE);
                    // Don't update lastAnimation
                }
                break;
            case "sledge_walk":
                if (playing != SLEDGE_WALK) {
                    controller.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(1, EasingType.LINEAR), SLEDGE_WALK);
                    // Don't update lastAnimation
                }
                break;
            case "sledge_raised":
                if (playing != SLEDGE_RAISED) {
                    controller.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(2, EasingType.LINEAR), SLEDGE_RAISED);
                    // Don't update lastAnimation
                }
                break;
            case "sledge_raised_walk":
                if (playing != SLEDGE_RAISED_WALK) {
                    controller.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(2, EasingType.LINEAR), SLEDGE_RAISED_WALK);
                    // Don't update lastAnimation
                }
                break;
            case "sledge_swing":
                controller.triggerAnimation(SLEDGE_SWING);
                break;
            case "crouch_start":
                // Remove any existing modifier at index 0 before adding the crouch modifier.
                controller.removeModifier(0);
                // The static field is overwritten on each call, so across several remote players
                // it refers to the most recently created modifier.
                crouchSpeedModifier = new SpeedModifier(0.6f);
                controller.addModifier(crouchSpeedModifier, 0);
                break;
            case "crouch_stop":
                // Any exception thrown by the removal is discarded, and the field is still
                // cleared.
                try { controller.removeModifier(0); } catch (Exception ignored) {}
                crouchSpeedModifier = null;
                break;
            case "stop":
                controller.stopTriggeredAnimation();
                // Mirrors the local no-hammer branch: stop and reset, with any crouch modifier
                // left in place.
                controller.forceAnimationReset();
                break;
        }
    }
}
