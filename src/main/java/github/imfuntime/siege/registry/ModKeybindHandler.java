/*
 * Ties network payload types to datapack functions, so that each registered payload makes the
 * server run a named function for the sending player. init wires the observation payload to
 * siege:hooks/observation.
 */
package github.imfuntime.siege.registry;

import github.imfuntime.siege.network.ObservationPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public class ModKeybindHandler {
    public static <T extends class_8710> void registerFunctionTrigger(
            class_8710.class_9154<T> payloadId, String namespace, String path) {
        ServerPlayNetworking.registerGlobalReceiver(payloadId, (payload, context) -> {
            class_3222 player = context.player();
            MinecraftServer server = player.method_5682();
            // With no server attached, the payload is dropped.
            if (server == null)
                return;

            // Lookup and execution are queued through server.execute rather than run inside the
            // receiver.
            server.execute(() -> {
                class_2960 functionId = class_2960.method_60655(namespace, path);
                // If no function exists under that id, ifPresent skips it and nothing is reported.
                server.method_3740().method_12905(functionId).ifPresent(func -> {
                    server.method_3740().method_12904(func, player.method_5671().method_9206(4).method_9217());
                });
            });
        });
    }

    // Registers a server receiver for each function-triggering payload
    public static void init() {
        registerFunctionTrigger(ObservationPayload.ID, "siege", "hooks/observation");
        // Add more calls here for each keybind/function
    }
}
