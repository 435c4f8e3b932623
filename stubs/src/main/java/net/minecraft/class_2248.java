// Stand-in for Minecraft's block; the mod only names the type.
package net.minecraft;

public class class_2248 {}
