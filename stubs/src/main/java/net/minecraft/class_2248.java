// Stand-in for Minecraft's block (class_2248); the mod only names the type.
package net.minecraft;

public class class_2248 {}
