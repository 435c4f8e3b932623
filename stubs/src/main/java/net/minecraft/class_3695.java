// Stand-in for Minecraft's profiler (class_3695); measures nothing.
package net.minecraft;

public class class_3695 {}
