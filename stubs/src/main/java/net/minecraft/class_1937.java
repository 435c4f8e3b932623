// Stand-in for Minecraft's world, plain: entities, solid blocks set by the host, recorded sounds, block raycasts.
package net.minecraft;

import java.util.*;

public abstract class class_1937 {
	public final boolean field_9236;
	private final List<class_1297> entities = new ArrayList<>();
	private final Set<List<Integer>> solidBlocks = new HashSet<>();
	public final List<PlayedSound> sounds = new ArrayList<>();

	protected class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public record PlayedSound(class_3414 sound, class_3419 category, class_243 pos, float volume, float pitch) {}

	public boolean method_8608() { return field_9236; }

	/**
	 * Records every call on either side; Minecraft's server world sends the sound to nearby
	 * players except the source, and its client world plays it only when the source is the local
	 * player.
	 */
	public void method_60511(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(new PlayedSound(sound, category, new class_243(x, y, z), volume, pitch));
	}

	public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		method_60511(source, x, y, z, sound, category, volume, pitch);
	}

	public class_8109 method_48963() { return new class_8109(); }

	public <T extends class_1297> T spawn(T entity) {
		entities.add(entity);
		return entity;
	}

	public List<class_1297> entities() { return entities; }

	public class_1297 getEntity(UUID uuid) {
		return entities.stream().filter(e -> e.method_5667().equals(uuid)).findFirst().orElse(null);
	}

	public void setSolid(int x, int y, int z, boolean solid) {
		if (solid) solidBlocks.add(List.of(x, y, z)); else solidBlocks.remove(List.of(x, y, z));
	}

	public boolean isSolid(int x, int y, int z) { return solidBlocks.contains(List.of(x, y, z)); }

	public void tickEntities() {
		for (class_1297 entity : List.copyOf(entities)) if (!entity.isRemoved()) entity.method_5773();
		entities.removeIf(class_1297::isRemoved);
	}

	public class_3965 raycastBlocks(class_243 from, class_243 to) {
		double[] p = {from.field_1352, from.field_1351, from.field_1350};
		double[] d = {to.field_1352 - p[0], to.field_1351 - p[1], to.field_1350 - p[2]};
		int[] cell = new int[3], step = new int[3];
		double[] tMax = new double[3], tDelta = new double[3];
		for (int i = 0; i < 3; i++) {
			cell[i] = (int) Math.floor(p[i]);
			step[i] = d[i] > 0 ? 1 : d[i] < 0 ? -1 : 0;
			tDelta[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : 1 / Math.abs(d[i]);
			double boundary = step[i] > 0 ? cell[i] + 1 : cell[i];
			tMax[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : Math.abs(boundary - p[i]) * tDelta[i];
		}
		while (true) {
			int axis = tMax[0] <= tMax[1] && tMax[0] <= tMax[2] ? 0 : tMax[1] <= tMax[2] ? 1 : 2;
			double t = tMax[axis];
			if (t > 1) return null;
			cell[axis] += step[axis];
			tMax[axis] += tDelta[axis];
			// Every solid cell is a full cube here; Minecraft tests block shapes.
			if (isSolid(cell[0], cell[1], cell[2])) {
				class_243 hit = new class_243(p[0] + d[0] * t, p[1] + d[1] * t, p[2] + d[2] * t);
				return new class_3965(hit, class_2350.struck(class_2350.class_2351.values()[axis], d[axis]));
			}
		}
	}
}
