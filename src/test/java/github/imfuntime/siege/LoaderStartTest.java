/*
 * Checks what the common and client entry points leave registered once Launcher.start has run. On
 * the common side: the mod's ids in the game registries, a GeckoLib data ticket, payload receivers
 * and the gadget reload listener. On the client side: the gadget renderer, one particle factory,
 * the key bindings with their category, two animation layer priorities and the tick listeners.
 */
package github.imfuntime.siege;

import com.zigythebird.playeranim.api.PlayerAnimationFactory;
import github.imfuntime.siege.entity.ModEntities;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.util.GeckoLibUtil;
import standin.Launcher;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class LoaderStartTest {
	static class_2960 id(String path) { return class_2960.method_60655("siege", path); }

	@BeforeAll
	static void start() { Launcher.start(); }

	@Test
	void commonStartRegistersContentPayloadsAndReloadListener() {
		for (String item : List.of("pirate_bed", "sledgehammer", "pirate_banner")) assertNotNull(class_7923.field_41178.method_10223(id(item)));
		class_1299<?> gadget = class_7923.field_41177.method_10223(id("gadget"));
		// The gadget type measures 0.25 by 0.25.
		assertEquals(List.of(0.25F, 0.25F), List.of(gadget.width(), gadget.height()));
		assertNotNull(class_7923.field_41180.method_10223(id("firefly_particle")));
		assertNotNull(class_7923.field_44687.method_10223(id("special_utility_group")));
		assertNotNull(class_7923.field_49658.method_10223(id("max_bounces")));
		assertTrue(GeckoLibUtil.DATA_TICKETS.containsKey("siege:was_using"));
		// An ordered comparison: exactly these three server receivers, registered in this order.
		assertEquals(List.of(id("pal_anim_request"), id("lean"), id("observation")), List.copyOf(ServerPlayNetworking.receivers().keySet()));
		// get(0) requires the gadget listener to come first among the class_3264.field_14190
		// listeners.
		assertEquals(id("gadget"), ResourceManagerHelper.get(class_3264.field_14190).listeners().get(0).getFabricId());
	}

	@Test
	void clientStartRegistersRenderingKeysLayersAndReceivers() {
		assertInstanceOf(class_953.class, EntityRendererRegistry.factories().get(ModEntities.GADGET).create(new class_5617.class_5618()));
		assertEquals(1, ParticleFactoryRegistry.getInstance().factories().size());
		// Exactly three bindings, in order; codes 81, 69 and 53 are the ones LeanTest and
		// ObservationTest press.
		assertEquals(List.of("key.siege.lean_left:81", "key.siege.lean_right:69", "key.siege.observation_tools:53"),
				class_304.ALL.stream().map(k -> k.translationKey() + ":" + k.code()).toList());
		assertTrue(class_304.ALL.stream().allMatch(k -> k.category().equals("key.categories.siege")));
		// Compared through the map's toString, so both the entry order and the 1500 and 1700
		// priorities must match.
		assertEquals("{siege:upper_body_layer=1500, siege:lower_body_layer=1700}", PlayerAnimationFactory.ANIMATION_DATA_FACTORY.priorities().toString());
		assertTrue(ClientPlayNetworking.receivers().containsKey(id("pal_anim_sync")));
		// Exactly two end-of-client-tick listeners must be registered.
		assertEquals(2, ClientTickEvents.END_CLIENT_TICK.listeners().size());
	}
}
