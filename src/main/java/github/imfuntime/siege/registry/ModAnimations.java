/*
 * Registers two player animation layer ids with the player-animation library as static fields,
 * each with a controller factory, and forwards per-player ticks to the upper and lower body
 * controllers. The layers only exist once the class has loaded, which registerModAnimations
 * triggers.
 */
package github.imfuntime.siege.registry;

import com.zigythebird.playeranim.animation.PlayerAnimationController;
import com.zigythebird.playeranim.api.PlayerAnimationFactory;
import com.zigythebird.playeranimcore.enums.PlayState;

import github.imfuntime.siege.Siege;
import github.imfuntime.siege.client.animations.LowerBodyAnimationController;
import github.imfuntime.siege.client.animations.UpperBodyAnimationController;

import net.minecraft.class_2960;
import net.minecraft.class_742;

public class ModAnimations {
    public static final class_2960 UPPER_BODY_LAYER = registerPlayerAnim("upper_body_layer", 1500);
    /**
     * The two layers get distinct priorities, and the lower body layer is given the larger value.
     */
    public static final class_2960 LOWER_BODY_LAYER = registerPlayerAnim("lower_body_layer", 1700);

    // Registering our animation data factory
    private static class_2960 registerPlayerAnim(String name, int priority) {
        class_2960 id = class_2960.method_60655("siege", name);

        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(
                id,
                priority,
                (player) -> new PlayerAnimationController(
                        player,
                        (controller, state, animSetter) -> PlayState.CONTINUE));
        return id;
    }

    public static void registerModAnimations() {
        // Calling this forces the static layer registrations above to run
        Siege.LOGGER.info("Registering Mod Animations forsiege");
    }

    // --- Animation Controller Ticks ---
    public static void tick(class_742 player) {
        // On every call the upper body controller ticks before the lower body one.
        UpperBodyAnimationController.tick(player);
        LowerBodyAnimationController.tick(player);
        // Add tick methods for other controllers here as needed
    }
}
