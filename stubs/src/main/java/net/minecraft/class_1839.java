// Stand-in for Minecraft's item use action.
package net.minecraft;

public enum class_1839 { NONE, field_8952 }
