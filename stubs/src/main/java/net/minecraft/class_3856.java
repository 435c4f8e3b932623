// Stand-in for Minecraft's flying-item entity interface: the stack drawn for it.
package net.minecraft;

public interface class_3856 {
	class_1799 method_7495();
}
