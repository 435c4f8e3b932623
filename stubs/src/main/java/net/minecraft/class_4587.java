// Stand-in for Minecraft's matrix stack; nothing is drawn, so it holds nothing.
package net.minecraft;

public class class_4587 {}
