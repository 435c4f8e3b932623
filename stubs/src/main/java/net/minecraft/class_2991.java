// Stand-in for Minecraft's function manager: finds data-pack functions; running one prints its commands
package net.minecraft;

import java.util.*;

public class class_2991 {
	private final Map<class_2960, class_2158> functions = new HashMap<>();
	public final List<String> executed = new ArrayList<>();

	public void reload(class_3300 manager) {
		functions.clear();
		for (String path : manager.list("data/", ".mcfunction")) {
			String[] parts = path.split("/", 4);
			if (parts.length < 4 || !parts[2].equals("function")) continue;
			class_2960 id = class_2960.method_60655(parts[1], parts[3].substring(0, parts[3].length() - ".mcfunction".length()));
			// Lines stay unparsed: a bad command gives no load error, and a trailing backslash
			// joins nothing, unlike Minecraft.
			List<String> lines = manager.text(path).lines().map(String::strip).filter(l -> !l.isEmpty() && !l.startsWith("#")).toList();
			functions.put(id, new class_2158(id, lines));
		}
	}

	public Optional<class_2158> method_12905(class_2960 id) { return Optional.ofNullable(functions.get(id)); }

	public void method_12904(class_2158 function, class_2168 source) {
		for (String line : function.lines()) {
			String run = "[function " + function.id() + "] " + source.name() + " (level " + source.level() + (source.silent() ? ", silent" : "") + "): " + line;
			System.out.println(run);
			executed.add(run);
		}
	}
}
