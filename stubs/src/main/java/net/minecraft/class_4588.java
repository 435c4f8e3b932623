// Stand-in for Minecraft's vertex consumer; nothing is drawn.
package net.minecraft;

public interface class_4588 {}
