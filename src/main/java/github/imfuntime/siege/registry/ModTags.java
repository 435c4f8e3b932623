/*
 * Builds tag keys in the "siege" namespace. Items exposes no_slowdown and no_attack, while Blocks
 * has only a helper that builds block tags the same way.
 */
package github.imfuntime.siege.registry;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {
	public static class Blocks {
		private static class_6862<class_2248> createTag(String name) {
			return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("siege", name));
		}
	}

	public static class Items {
		/**
		 * Tag membership comes from data files; these constants only name the tags.
		 */
		public static final class_6862<class_1792> NO_SLOWDOWN = createTag("no_slowdown");
		public static final class_6862<class_1792> NO_ATTACK = createTag("no_attack");

		private static class_6862<class_1792> createTag(String name) {
			return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("siege", name));
		}
	}
}
