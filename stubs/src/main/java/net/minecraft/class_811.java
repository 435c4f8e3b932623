// Stand-in for Minecraft's item render perspective (class_811).
package net.minecraft;

public enum class_811 { field_4322, THIRD_PERSON_RIGHT_HAND }
