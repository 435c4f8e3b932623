// Stand-in for the game's resource and data-pack loading: every class-path root (folders and jars), plus roots a run adds.
package standin;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import java.util.zip.*;

/**
 * Maps each file path to the root holding it, built lazily and dropped on any root change; a path
 * in several roots keeps the last, so roots added by a run win over the class path.
 */
public final class Resources {
	private static final List<Path> EXTRA_ROOTS = new ArrayList<>();
	private static Map<String, Path> index;

	private Resources() {}

	public static synchronized void addRoot(Path root) {
		EXTRA_ROOTS.add(root);
		index = null;
	}

	public static synchronized void removeRoot(Path root) {
		EXTRA_ROOTS.remove(root);
		index = null;
	}

	public static synchronized void reread() {
		index = null;
	}

	private static synchronized Map<String, Path> index() {
		if (index != null) return index;
		Map<String, Path> files = new TreeMap<>();
		List<Path> roots = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) if (!entry.isEmpty()) roots.add(Path.of(entry));
		roots.addAll(EXTRA_ROOTS);
		for (Path root : roots) {
			try {
				if (Files.isDirectory(root)) {
					try (Stream<Path> walk = Files.walk(root)) {
						walk.filter(Files::isRegularFile).forEach(f -> files.put(root.relativize(f).toString().replace(File.separatorChar, '/'), root));
					}
				} else if (Files.isRegularFile(root)) {
					try (ZipFile zip = new ZipFile(root.toFile())) {
						zip.stream().filter(e -> !e.isDirectory()).forEach(e -> files.put(e.getName(), root));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return index = files;
	}

	public static List<String> list(String prefix, String suffix) {
		return index().keySet().stream().filter(p -> p.startsWith(prefix) && p.endsWith(suffix)).toList();
	}

	public static String text(String path) {
		Path root = index().get(path);
		if (root == null) return null;
		try {
			if (Files.isDirectory(root)) return Files.readString(root.resolve(path));
			try (ZipFile zip = new ZipFile(root.toFile())) {
				ZipEntry entry = zip.getEntry(path);
				return new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static JsonElement json(String path) {
		String text = text(path);
		return text == null ? null : JsonParser.parseString(text);
	}
}
