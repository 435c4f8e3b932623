/*
 * Keeps the local player's lower_body layer in step with crouching while holding the sledgehammer.
 * tick picks sneak_idle or sneak_walk, plays it with a two-tick linear fade and sends the name to
 * the server as a "lower" request, or stops it and sends "stop". The static lastAnimation records
 * what tick last played, so a request goes out only when that changes. playNetworkedAnimation
 * changes only the layer it is handed and leaves lastAnimation as tick set it.
 */
package github.imfuntime.siege.client.animations;

import com.zigythebird.playeranim.animation.PlayerAnimResources;
import com.zigythebird.playeranim.animation.PlayerAnimationController;
import com.zigythebird.playeranim.api.PlayerAnimationAccess;
import com.zigythebird.playeranimcore.animation.Animation;
import com.zigythebird.playeranimcore.animation.AnimationProcessor;
import com.zigythebird.playeranimcore.animation.layered.modifier.AbstractFadeModifier;
import com.zigythebird.playeranimcore.easing.EasingType;

import github.imfuntime.siege.item.ModItems;
import github.imfuntime.siege.network.PalAnimRequestPayload;
import github.imfuntime.siege.registry.ModAnimations;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_742;

/**
 * Drives the lower_body animation layer for local and networked players.
 *
 * <p>Animations received over the network are applied in {@link #playNetworkedAnimation}.
 */
public final class LowerBodyAnimationController {

    private static final Animation SNEAK_IDLE = PlayerAnimResources.getAnimation(
            class_2960.method_60655("siege", "sneak_idle"));

    private static final Animation SNEAK_WALK = PlayerAnimResources.getAnimation(
            class_2960.method_60655("siege", "sneak_walk"));

    /**
     * Animation last started by tick, or null after a stop. Being static, it is shared by every
     * call and is used only to suppress repeated plays and packets.
     */
    private static Animation lastAnimation = null;

    /**
     * Picks the sneak animation for the local player while crouching with the sledgehammer,
     * and stops it otherwise.
     */
    public static void tick(class_742 player) {
        if (player == null) return;
        PlayerAnimationController controller = (PlayerAnimationController)
                PlayerAnimationAccess.getPlayerAnimationLayer(player, ModAnimations.LOWER_BODY_LAYER);
        if (controller == null) return;

        boolean crouching = player.method_5715();
        boolean holdingHammer = player.method_6047().method_31574(ModItems.SLEDGEHAMMER);
        // Any value above 0.0001 counts as moving: 0.0002 selects SNEAK_WALK while crouching with
        // the hammer, and 0.0 selects SNEAK_IDLE.
        boolean moving = player.method_18798().method_37268() > 0.0001;

        Animation targetAnim = null;
        if (crouching && holdingHammer) {
            targetAnim = moving ? SNEAK_WALK : SNEAK_IDLE;
        }

        // Only a change of target plays and sends. Crouching still for ten ticks sends one
        // "sneak_idle", and starting to move then sends one "sneak_walk".
        if (targetAnim != null && targetAnim != lastAnimation) {
            if (targetAnim == SNEAK_IDLE) {
                playAndSync(controller, SNEAK_IDLE, "sneak_idle");
            } else if (targetAnim == SNEAK_WALK) {
                playAndSync(controller, SNEAK_WALK, "sneak_walk");
            }
        } else if (targetAnim == null && lastAnimation != null) {
            controller.stopTriggeredAnimation();
            lastAnimation = null;
            sync("stop");
        }
    }

    /**
     * Tags each name with "lower", the same pattern the upper controller uses with "upper";
     * nothing is sent while field_1724 is null.
     */
    private static void sync(String animName) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            ClientPlayNetworking.send(PalAnimRequestPayload.of("lower", animName));
        }
    }

    /**
     * Replaces the current animation with a fade and syncs it to the server.
     */
    private static void playAndSync(PlayerAnimationController controller, Animation anim, String name) {
        // lastAnimation is set before the send, so the next tick sees the change even when sync
        // sends nothing.
        controller.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(2, EasingType.LINEAR), anim);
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
     * Plays an animation received over the network on the given player.
     */
    public static void playNetworkedAnimation(class_742 player, String animName) {
        PlayerAnimationController controller = (PlayerAnimationController)
                PlayerAnimationAccess.getPlayerAnimationLayer(player, ModAnimations.LOWER_BODY_LAYER);
        if (controller == null) return;

        AnimationProcessor.QueuedAnimation current = controller.getCurrentAnimation();
        // The playing animation is compared by identity against the static constants, so a
        // repeated name does not restart the fade.
        Animation playing = current != null ? current.animation() : null;

        // Names with no matching case leave the layer as it is.
        switch (animName) {
            case "sneak_idle":
                if (playing != SNEAK_IDLE) {
                    controller.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(2, EasingType.LINEAR), SNEAK_IDLE);
                    // Don't update lastAnimation
                }
                break;
            case "sneak_walk":
                if (playing != SNEAK_WALK) {
                    controller.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(2, EasingType.LINEAR), SNEAK_WALK);
                    // Don't update lastAnimation
                }
                break;
            case "stop":
                controller.stopTriggeredAnimation();
                // Leave lastAnimation unchanged
                break;
        }
    }
}
