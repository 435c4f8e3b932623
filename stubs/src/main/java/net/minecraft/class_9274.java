// Stand-in for Minecraft's attribute-modifier slot.
package net.minecraft;

public enum class_9274 { field_49219 }
