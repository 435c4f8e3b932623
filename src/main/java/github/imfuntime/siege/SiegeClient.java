/*
 * Sets up the client side at startup. It registers a renderer for the gadget entity and a factory
 * for the firefly particle, and wires the lean and animation network handlers, keybinds and
 * animations. It also hooks an end-of-tick callback that sends observation requests and advances
 * the animations.
 */
package github.imfuntime.siege;

import github.imfuntime.siege.entity.ModEntities;
import github.imfuntime.siege.lean.LeanKeybindHandler;
import github.imfuntime.siege.network.ObservationPayload;
import github.imfuntime.siege.network.PalAnimClientHandler;
import github.imfuntime.siege.particle.ModParticles;
import github.imfuntime.siege.registry.ModAnimations;
import github.imfuntime.siege.registry.ModKeybinds;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_675;
import net.minecraft.class_953;

public class SiegeClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntities.GADGET, class_953::new);
		ParticleFactoryRegistry.getInstance().register(ModParticles.FIREFLY_PARTICLE, class_675.class_676::new);

		LeanKeybindHandler.init();
		PalAnimClientHandler.register();

		ModKeybinds.register();

		ModAnimations.registerModAnimations();

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Loops until method_1436 returns false, so several queued presses in one tick each
			// send their own ObservationPayload.
			while (ModKeybinds.OBSERVATION_TOOLS.method_1436()) {
				ClientPlayNetworking.send(new ObservationPayload());
			}

			// Tick animations every client tick
			if (client.field_1724 == null) return;
			// Reached only when field_1724 is non-null, so ModAnimations.tick never receives null
			// from this callback.
			ModAnimations.tick(client.field_1724);
		});
	}
}
