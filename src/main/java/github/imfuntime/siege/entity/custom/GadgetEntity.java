/*
 * A thrown gadget whose bounce behaviour comes from a BounceConfig. New entities start with
 * BounceConfig.DEFAULT; only reading saved data with a Preset id swaps in the matching entry from
 * BounceConfigLoader.CONFIGS, and saving writes that id back. On a block hit it either calls
 * method_31472 or reflects and dampens its velocity, and every tick it applies extra drag and
 * snaps tiny velocity components to zero.
 */
package github.imfuntime.siege.entity.custom;

import github.imfuntime.siege.entity.ModEntities;
import github.imfuntime.siege.entity.config.BounceConfig;
import github.imfuntime.siege.entity.config.BounceConfigLoader;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3857;
import net.minecraft.class_3965;

public class GadgetEntity extends class_3857 {
    private class_1799 displayStack = class_1799.field_8037;
    private BounceConfig bounceConfig;
    private class_2960 presetId = class_2960.method_60655("siege", "default");

    public GadgetEntity(class_1299<? extends GadgetEntity> type, class_1937 world) {
        super(type, world);
        this.bounceConfig = BounceConfig.DEFAULT;
    }

    public GadgetEntity(class_1937 world, class_1309 owner, class_1799 thrownStack) {
        super(ModEntities.GADGET, owner, world);
        this.displayStack = thrownStack.method_7972();
        this.bounceConfig = BounceConfig.DEFAULT;
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("Preset")) {
            presetId = class_2960.method_60654(nbt.method_10558("Preset"));
            // presetId is replaced even when no config matches, so the unknown id is what gets
            // saved later, while bounceConfig keeps its current value.
            BounceConfig config = BounceConfigLoader.CONFIGS.get(presetId);

            if (config != null) {
                this.bounceConfig = config;
            } else {
                System.err.println("[GadgetEntity] Unknown preset: " + presetId);
            }

            System.out.println("[GadgetEntity] Loaded preset: " + presetId + " -> " + bounceConfig);
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Of the preset, only the id is saved; the config is looked up again from CONFIGS on load.
        nbt.method_10582("Preset", presetId.toString());
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // Everything below runs only where method_8608() is false; otherwise the hit is ignored.
        if (this.method_37908().method_8608()) return;

        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_3965 blockHit = (class_3965) hitResult;
            class_2350 dir = blockHit.method_17780();
            class_2350.class_2351 axis = dir.method_10166();

            class_243 velocity = this.method_18798();
            float hDamp = bounceConfig.dampenHorizontal();
            float vDamp = bounceConfig.dampenVertical();

            // A hit on a listed axis calls method_31472 and returns before the velocity is
            // touched.
            if (bounceConfig.breakOnAxes().contains(axis)) {
                this.method_31472();
                return;
            }

            // Reflect the velocity component along the hit face's axis and dampen all components
            switch (axis) {
                // With the default 0.8 factors, velocity (0.5, -1.0, 0.2) hitting a field_11052
                // face becomes (0.4, 0.8, 0.16).
                case field_11048 -> velocity = new class_243(-velocity.field_1352 * hDamp, velocity.field_1351 * vDamp, velocity.field_1350 * hDamp);
                case field_11052 -> velocity = new class_243(velocity.field_1352 * hDamp, -velocity.field_1351 * vDamp, velocity.field_1350 * hDamp);
                case field_11051 -> velocity = new class_243(velocity.field_1352 * hDamp, velocity.field_1351 * vDamp, -velocity.field_1350 * hDamp);
            }

            this.method_18799(velocity);
            this.field_6007 = true;
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        class_243 vel = this.method_18798();

        // Components under 1e-4 in magnitude are zeroed before the 0.98 drag, so 0.0001 itself
        // survives and becomes 0.000098.
        final double epsilon = 0.0001;
        double x = Math.abs(vel.field_1352) < epsilon ? 0.0 : vel.field_1352;
        double y = Math.abs(vel.field_1351) < epsilon ? 0.0 : vel.field_1351;
        double z = Math.abs(vel.field_1350) < epsilon ? 0.0 : vel.field_1350;

        x *= 0.98;
        y *= 0.98;
        z *= 0.98;

        // When method_24828() is true, vertical speed is dropped and horizontal speed takes a
        // further 0.75 factor: x = 0.5 ends the tick at 0.5 × 0.98 × 0.75 = 0.3675.
        if (this.method_24828()) {
            y = 0.0;
            x *= 0.75;
            z *= 0.75;
        }

        this.method_18800(x, y, z);
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8162;
    }

    @Override
    public class_1799 method_7495() {
        // Falls back to a new stack of method_16942()'s item when displayStack's method_7960() is
        // true; the (type, world) constructor never sets displayStack, leaving it at field_8037.
        return displayStack.method_7960() ? new class_1799(this.method_16942()) : displayStack;
    }
}
