// Stand-in for Fabric API's player lookup.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_3222;

import java.util.Collection;

public final class PlayerLookup {
	private PlayerLookup() {}

	/**
	 * This returns every other player in the same world, whereas Fabric returns only the players
	 * whose clients are tracking this one.
	 */
	public static Collection<class_3222> tracking(class_3222 player) {
		return player.method_37908().entities().stream()
				.filter(e -> e instanceof class_3222 && e != player).map(e -> (class_3222) e).toList();
	}
}
