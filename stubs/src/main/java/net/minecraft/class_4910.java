// Stand-in for Minecraft's block-state model generator (class_4910); the mod generates none.
package net.minecraft;

public class class_4910 {}
