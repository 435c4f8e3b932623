// Stand-in for Minecraft's resource reloader.
package net.minecraft;

public interface class_3302 {
	void reload(class_3300 manager);
}
