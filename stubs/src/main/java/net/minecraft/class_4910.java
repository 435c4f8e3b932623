// Stand-in for Minecraft's block-state model generator; the mod generates none.
package net.minecraft;

public class class_4910 {}
