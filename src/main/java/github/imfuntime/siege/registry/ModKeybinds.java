/*
 * Holds three client key bindings in the "key.categories.siege" category, created by register()
 * through Fabric's KeyBindingHelper, plus a fixed "siege:observation_key" identifier.
 */
package github.imfuntime.siege.registry;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class ModKeybinds {
    private ModKeybinds() {
        // To prevent instantiation
    }

    /**
     * These stay null until register() has run, so code that reads them earlier gets null.
     */
    public static class_304 LEAN_LEFT;
    public static class_304 LEAN_RIGHT;
    public static class_304 OBSERVATION_TOOLS;

    public static final class_2960 OBSERVATION_PACKET = class_2960.method_60655("siege",
            "observation_key");

    public static void register() {
        // Each call keeps the binding returned by KeyBindingHelper.registerKeyBinding, which pairs
        // a translation key with the integer key code shown.
        LEAN_LEFT = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.siege.lean_left",
                        class_3675.class_307.field_1668,
                        81,
                        "key.categories.siege"));

        LEAN_RIGHT = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.siege.lean_right",
                        class_3675.class_307.field_1668,
                        69,
                        "key.categories.siege"));

        OBSERVATION_TOOLS = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.siege.observation_tools",
                        class_3675.class_307.field_1668,
                        53,
                        "key.categories.siege"));
    }
}
