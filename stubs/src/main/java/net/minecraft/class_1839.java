// Stand-in for Minecraft's item use action (class_1839).
package net.minecraft;

public enum class_1839 { NONE, field_8952 }
