// Stand-in for Minecraft's profiler; measures nothing.
package net.minecraft;

public class class_3695 {}
