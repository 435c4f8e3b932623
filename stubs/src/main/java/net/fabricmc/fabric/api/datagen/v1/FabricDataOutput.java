// Stand-in for Fabric API's data output: the mod id and the folder generated files go to.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public record FabricDataOutput(String modId, Path outputFolder) {}
