/*
 * Sets up the mod's common side at startup. onInitialize registers entities, particles, item
 * groups, data tickets, items and data component types. It then adds a reload listener for
 * BounceConfigLoader, registers the network payload types with a server receiver for lean
 * directions, and finally calls ModKeybindHandler.init. Each payload type is registered for the
 * direction it travels, so that side can encode and decode it.
 */
package github.imfuntime.siege;

import github.imfuntime.siege.component.ModDataComponentTypes;
import github.imfuntime.siege.entity.ModEntities;
import github.imfuntime.siege.entity.config.BounceConfigLoader;
import github.imfuntime.siege.item.ModItemGroups;
import github.imfuntime.siege.item.ModItems;
import github.imfuntime.siege.lean.LeanAccessor;
import github.imfuntime.siege.lean.LeanDirection;
import github.imfuntime.siege.network.LeanDirectionPayload;
import github.imfuntime.siege.network.ObservationPayload;
import github.imfuntime.siege.network.PalAnimPayload;
import github.imfuntime.siege.network.PalAnimRequestPayload;
import github.imfuntime.siege.network.PalAnimServerHandler;
import github.imfuntime.siege.particle.ModParticles;
import github.imfuntime.siege.registry.ModDataTickets;
import github.imfuntime.siege.registry.ModKeybindHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_3264;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Siege implements ModInitializer {
	public static final String MOD_ID = "siege";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModEntities.register();
		ModParticles.registerParticles();
		ModItemGroups.registerItemGroups();
		ModDataTickets.registerModDataTickets();
		ModItems.registerModItems();
		ModDataComponentTypes.registerDataComponentTypes();

		ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new BounceConfigLoader());

		PayloadTypeRegistry.playC2S().register(ObservationPayload.ID, ObservationPayload.CODEC);
		// ObservationPayload is registered for both directions with the same ID and codec, so it
		// can be sent either way.
		PayloadTypeRegistry.playS2C().register(ObservationPayload.ID, ObservationPayload.CODEC);

		// Pal Animation Networking
		PayloadTypeRegistry.playC2S().register(PalAnimRequestPayload.ID, PalAnimRequestPayload.CODEC);
		PalAnimServerHandler.register();
		PayloadTypeRegistry.playS2C().register(PalAnimPayload.ID, PalAnimPayload.CODEC);

		// Lean Direction Networking
		PayloadTypeRegistry.playC2S().register(LeanDirectionPayload.ID, LeanDirectionPayload.CODEC);
		// The lean payload type is registered for client-to-server just above, because Fabric
		// rejects a receiver for a payload type that has not been registered.
		ServerPlayNetworking.registerGlobalReceiver(LeanDirectionPayload.ID, (payload, context) -> {
			LeanDirection dir = payload.direction();
			// The direction is read into a local before the deferred task is built. The cast to
			// LeanAccessor requires the player object to implement that interface, and the setter
			// runs later through execute rather than inside the receiver call.
			context.player().method_5682().execute(() -> ((LeanAccessor) context.player()).siege$setLeanDirection(dir));
		});

		ModKeybindHandler.init();
	}
}
