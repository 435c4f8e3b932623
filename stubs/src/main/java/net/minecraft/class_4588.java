// Stand-in for Minecraft's vertex consumer (class_4588); nothing is drawn.
package net.minecraft;

public interface class_4588 {}
