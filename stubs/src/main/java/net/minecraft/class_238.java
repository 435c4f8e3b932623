// Stand-in for Minecraft's axis-aligned box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
	}

	public class_238 method_18804(class_243 v) {
		return new class_238(minX + Math.min(0, v.field_1352), minY + Math.min(0, v.field_1351), minZ + Math.min(0, v.field_1350),
				maxX + Math.max(0, v.field_1352), maxY + Math.max(0, v.field_1351), maxZ + Math.max(0, v.field_1350));
	}

	public class_238 method_1009(double x, double y, double z) {
		return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	public boolean intersects(class_238 o) {
		return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
	}

	public Optional<class_243> raycast(class_243 from, class_243 to) {
		double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
		double[] p = {from.field_1352, from.field_1351, from.field_1350};
		double[] d = {to.field_1352 - p[0], to.field_1351 - p[1], to.field_1350 - p[2]};
		// A start inside the box returns the start itself, as enter stays 0; Minecraft's
		// Box.raycast finds only faces the segment enters, so it gives empty.
		double enter = 0, exit = 1;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) {
				if (p[i] < lo[i] || p[i] > hi[i]) return Optional.empty();
				continue;
			}
			double t1 = (lo[i] - p[i]) / d[i], t2 = (hi[i] - p[i]) / d[i];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		return enter <= exit ? Optional.of(new class_243(p[0] + d[0] * enter, p[1] + d[1] * enter, p[2] + d[2] * enter)) : Optional.empty();
	}
}
