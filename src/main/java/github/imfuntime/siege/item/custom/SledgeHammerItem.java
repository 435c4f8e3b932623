/*
 * A charged melee tool with a stack size of one and 10 durability. A right-click starts a use that
 * lasts until release. Releasing after at least MIN_CHARGE_TICKS ticks does several things: on the
 * server it triggers the swing animation and runs the siege:hooks/sledge datapack function; it
 * also plays a sound, sets a 19-tick cooldown and looks for one living entity within a short
 * reach, which takes 40 damage and costs the stack 1 durability. Two GeckoLib controllers animate
 * the model: one chooses raise or idle from the client player's state, the other plays swing clips
 * triggered from the server. Both controllers stop outside one render perspective.
 */
package github.imfuntime.siege.item.custom;

import github.imfuntime.siege.item.client.SledgeHammerRenderer;

import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.item.v1.FabricItem;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;
import net.minecraft.class_5134;
import net.minecraft.class_746;
import net.minecraft.class_756;
import net.minecraft.class_811;
import net.minecraft.class_9274;
import net.minecraft.class_9279;
import net.minecraft.class_9285;
import net.minecraft.class_9290;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SledgeHammerItem extends class_1792 implements GeoItem, FabricItem  {
    /**
     * Per-instance animation state for GeckoLib, created once with this item as owner and returned
     * by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * The settings set the rarity, a stack size of 1 and 10 durability. They also attach an
     * attribute modifier with the identifier block_interaction_range and a value of -5, plus the
     * lore and custom data components built below.
     */
    public SledgeHammerItem() {
        super(new class_1792.class_1793().method_7894(class_1814.field_8904).method_7889(1).method_7895(10).method_57348(
                class_9285.method_57480()
                        .method_57487(class_5134.field_47758, new class_1322(
                                class_2960.method_60654("block_interaction_range"), -5, class_1322.class_1323.field_6328), class_9274.field_49219)
                        .method_57486()
                        .method_58423(false)
        )
        .method_57349(class_9334.field_49632, createLore())
        .method_57349(class_9334.field_49628, createCustomData())
        );
        // Registering as a synced animatable is what lets the server-side triggerAnim call in
        // method_7840 reach the clients' controllers.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    /**
     * Builds the NBT compound stored as the item's custom data: one string entry under utility,
     * one under util.type, and booleans under util.check and hold_bypass.
     */
    private static class_9279 createCustomData() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("utility", "sledgehammer");
        nbt.method_10556("util.check", true);
        nbt.method_10582("util.type", "special");
        nbt.method_10556("hold_bypass", true);
        return class_9279.method_57456(nbt);
    }

    /**
     * Two tooltip lines, each an empty root text with styled pieces appended. The sentence wraps
     * after "hatches", and only the R-Click piece gets method_30938(true).
     */
    private static class_9290 createLore() {
        return new class_9290(List.of(
                class_2561.method_43470("")
                        .method_10852(class_2561.method_43470("Hold ").method_27694(s -> s.method_10978(false).method_36139(8421504)))
                        .method_10852(class_2561.method_43470("R-Click").method_27694(s -> s.method_30938(true).method_36139(8421504)))
                        .method_10852(class_2561.method_43470(" to destroy soft walls, hatches").method_27694(s -> s.method_10978(false).method_36139(8421504))),
                class_2561.method_43470("")
                        .method_10852(class_2561.method_43470("& barricades.").method_27694(s -> s.method_10978(false).method_36139(8421504)))
        ));
    }



    /**
     * RAISE holds on its last frame, so the hammer stays up for as long as the charge lasts. IDLE
     * loops whenever no use is in progress.
     */
    private static final RawAnimation RAISE = RawAnimation.begin().then("hammer_raise", Animation.LoopType.HOLD_ON_LAST_FRAME);
    private static final RawAnimation SWING = RawAnimation.begin().then("hammer_swing", Animation.LoopType.PLAY_ONCE);
    private static final RawAnimation IDLE = RawAnimation.begin().then("misc.idle", Animation.LoopType.LOOP);

    /**
     * A release with fewer elapsed use ticks than this does nothing at all: no swing, no sound, no
     * cooldown and no hit.
     */
    public static final int MIN_CHARGE_TICKS = 8;


    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Both controllers have zero transition ticks. hammer_controller is driven by
        // hammerPredicate. swing_controller holds the triggerable "swing" clip, which method_7840
        // fires by this controller name and clip name.
        controllers.add(
                new AnimationController<>(this, "hammer_controller", 0, this::hammerPredicate)
                        .receiveTriggeredAnimations()
                        .triggerableAnim("raise", RawAnimation.begin().then("hammer_raise", Animation.LoopType.HOLD_ON_LAST_FRAME))
        );
        controllers.add(
                new AnimationController<>(this, "swing_controller", 0, this::swingPredicate)
                        .receiveTriggeredAnimations()
                        .triggerableAnim("swing", RawAnimation.begin().then("hammer_swing", Animation.LoopType.PLAY_ONCE))
        );
    }


    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    /**
     * The use lasts so long that it ends on release in practice. method_7840 subtracts the
     * remaining ticks from this value to measure the charge.
     */
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 72000;


    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Only the server assigns the GeckoLib id, so the later triggerAnim call has an id to
        // address. The cast to class_3218 holds because this branch runs only in a non-client
        // world.
        if (!world.field_9236) {
            GeoItem.getOrAssignId(stack, (class_3218) world);
        }

        // Starts the continuous use in this hand; method_7840 runs when it stops.
        user.method_6019(hand);


        return class_1271.method_22428(stack);
    }

    /**
     * Returning false stops component changes on the stack, such as lost durability or the
     * assigned GeckoLib id, from replaying the hand's re-equip animation.
     */
    @Override
    public boolean allowComponentsUpdateAnimation(class_1657 player, class_1268 hand, class_1799 oldStack, class_1799 newStack) {
        return false;
    }

    // RIGHTCLICK LOGIC

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // The charge is the maximum use time minus the remaining ticks. For example, 71990
        // remaining gives 10 used, which passes the 8-tick minimum, while 71995 gives 5 and
        // returns early.
        int max = this.method_7881(stack, user);
        int used = max - remainingUseTicks;


        if (used < MIN_CHARGE_TICKS) {
            return;
        }

        // Only the server, and only for a server player, triggers the swing animation and runs the
        // datapack hook. If no function with that identifier is loaded, ifPresent skips it.
        if (!world.field_9236 && user instanceof class_3222 player) {

            triggerAnim(player, GeoItem.getOrAssignId(stack, (class_3218) world), "swing_controller", "swing");
            class_2960 id = class_2960.method_60655("siege", "hooks/sledge");
            MinecraftServer server = player.method_5682();

            // run the datapack function with a silent, level-4 command source of the player
            server.method_3740()
                    .method_12905(id)
                    .ifPresent(func -> server.method_3740()
                            .method_12904(func, player.method_5671().method_9206(4).method_9217()));
        }

        // Everything below runs on both client and server for any player. The sound plays at the
        // player's position with volume 0.75 and pitch 0.5.
        if (user instanceof class_1657 player) {
            world.method_60511(
                    null,
                    player.method_23317(),
                    player.method_23318(),
                    player.method_23321(),
                    class_3417.field_49044,
                    class_3419.field_15248,
                    0.75f,
                    0.50f
            );

            // Applies a 19-tick cooldown to this item after every charged release, whether or not
            // anything is hit.
            player.method_7357().method_7906(this, 19);



            // The reach runs from the eye position along the look vector for 2.25 blocks. Looking
            // straight along +X, the end point is 2.25 blocks past the eyes. The search box is the
            // player's bounding box stretched by the same vector and grown by 2, 1 and 2.
            double range = 2.25;
            class_243 start = player.method_5836(1.0f);
                class_243 look = player.method_5828(1.0f);
                class_243 end = start.method_1019(look.method_1021(range));
                class_238 box = player.method_5829()
                        .method_18804(look.method_1021(range))
                        .method_1009(2.0, 1.0, 2.0);

                // Only living entities other than the user qualify, and 15.0 is passed as the
                // distance limit. A null result means nothing was found and skips the damage
                // block.
                class_3966 hit = class_1675.method_18075(
                        player,
                        start,
                        end,
                        box,
                        e -> e instanceof class_1309 && e != player,
                        15.0
                );

                if (hit != null) {
                    // Deals 40 points of damage using a player-attack damage source.
                    hit.method_17782().method_5643(
                            world.method_48963().method_48802(player),
                            40
                    );

                    int damageAmount = 1;
                    // Durability is charged to the main-hand slot when the used stack is the
                    // main-hand stack, and to the off-hand slot otherwise.
                    class_1304 slot = player.method_6047() == stack ?
                            class_1304.field_6173 : class_1304.field_6171;

                    stack.method_7970(damageAmount, player, slot);

                    // On a hit, two more sounds play at the player's position in addition to the
                    // release sound.
                    world.method_43128(
                        null,
                        player.method_23317(),
                        player.method_23318(),
                        player.method_23321(),
                        class_3417.field_14840,
                        class_3419.field_15248,
                        1f,
                        1f
                    );
                    world.method_43128(
                            null,
                            player.method_23317(),
                            player.method_23318(),
                            player.method_23321(),
                            class_3417.field_49784,
                            class_3419.field_15248,
                            0.5f,
                            1f
                    );
                }
        }

    }



    /**
     * Returning true makes GeckoLib supply the render perspective data that both predicates read.
     */
    @Override
    public boolean isPerspectiveAware() {
        return true;
    }

    private PlayState swingPredicate(
            AnimationState<?> state
    ) {
            // The swing controller runs only in this one perspective and stops in every other one.
            class_811 perspective = state.getData(DataTickets.ITEM_RENDER_PERSPECTIVE);
            if (perspective != class_811.field_4322) {
                return PlayState.STOP;
            }
        return PlayState.CONTINUE;
    }


    @Environment(EnvType.CLIENT)
    private PlayState hammerPredicate(AnimationState<?> state) {
        class_811 perspective = state.getData(DataTickets.ITEM_RENDER_PERSPECTIVE);
        if (perspective != class_811.field_4322) {
            return PlayState.STOP;
        }


        class_746 player = class_310.method_1551().field_1724;

        if (player == null) {
            return PlayState.STOP;
        }

        // Only the main hand is checked, so a hammer held in the off hand leaves this controller
        // stopped.
        class_1799 stack = player.method_6047();

        if (stack.method_7909() != this) {
            return PlayState.STOP;
        }

        if (player.method_6115()) {
            return state.setAndContinue(RAISE);
        }


        return state.setAndContinue(IDLE);
    }



    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // Like the pirate bed, the provider builds its SledgeHammerRenderer on the first request
        // and returns that same instance afterwards.
        consumer.accept(new GeoRenderProvider() {
            private SledgeHammerRenderer renderer;

            @Override
            public class_756 getGeoItemRenderer() {
                if (this.renderer == null) {
                    this.renderer = new SledgeHammerRenderer();
                }
                return this.renderer;
            }
        });

    }
}
