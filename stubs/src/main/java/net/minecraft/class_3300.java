// Stand-in for Minecraft's resource manager: every class-path root's files (see standin.Resources).
package net.minecraft;

import com.google.gson.JsonElement;
import standin.Resources;

import java.util.List;

public class class_3300 {
	public List<String> list(String prefix, String suffix) { return Resources.list(prefix, suffix); }
	public String text(String path) { return Resources.text(path); }
	public JsonElement json(String path) { return Resources.json(path); }
}
