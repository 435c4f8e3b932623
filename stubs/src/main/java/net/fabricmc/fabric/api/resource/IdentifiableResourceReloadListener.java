// Stand-in for Fabric API's reload listener with an id.
package net.fabricmc.fabric.api.resource;

import net.minecraft.*;

public interface IdentifiableResourceReloadListener extends class_3302 {
	class_2960 getFabricId();
}
