// Stand-in for Minecraft's resource type.
package net.minecraft;

public enum class_3264 { CLIENT_RESOURCES, field_14190 }
