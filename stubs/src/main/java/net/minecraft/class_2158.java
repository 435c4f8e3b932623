// Stand-in for Minecraft's command function: a data-pack function's command lines.
package net.minecraft;

import java.util.List;

public record class_2158(class_2960 id, List<String> lines) {}
