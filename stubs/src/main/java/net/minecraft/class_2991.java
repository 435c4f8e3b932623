// Stand-in for Minecraft's function manager (class_2991): finds data-pack functions; running one prints its commands
// with the source (the game's commands themselves are not interpreted here).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_2991 {
    private final Map<class_2960, class_2158> functions = new HashMap<>();
    /** Every command line run, as printed. */
    public final List<String> executed = new ArrayList<>();

    /** Reads data/<ns>/function/<path>.mcfunction from the resource manager. */
    public void reload(class_3300 manager) {
        functions.clear();
        for (String path : manager.list("data/", ".mcfunction")) {
            String[] parts = path.split("/", 4);
            if (parts.length < 4 || !parts[2].equals("function")) continue;
            class_2960 id = class_2960.method_60655(parts[1], parts[3].substring(0, parts[3].length() - ".mcfunction".length()));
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
