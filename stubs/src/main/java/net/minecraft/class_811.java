// Stand-in for Minecraft's item render perspective.
package net.minecraft;

public enum class_811 { field_4322, THIRD_PERSON_RIGHT_HAND }
