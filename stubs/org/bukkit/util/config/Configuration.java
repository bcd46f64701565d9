// Stands in for Bukkit's Configuration: a plug-in's settings in one YAML file.
package org.bukkit.util.config;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class Configuration {
	final File file;
	Map<String, Object> root = new LinkedHashMap<>();

	public Configuration(File file) throws IOException {
		this.file = file;
		if (file.exists()) root = Objects.requireNonNullElse(new Yaml().load(Files.readString(file.toPath())), root);
	}
	/**
	 * The path is stored as one flat key here, while Bukkit splits a dotted path into nested
	 * sections.
	 */
	public void setProperty(String path, Object value) { root.put(path, value); }
	public boolean getBoolean(String path, boolean def) { return root.get(path) instanceof Boolean b ? b : def; }
	public boolean save() {
		file.getParentFile().mkdirs();
		try (var out = new FileWriter(file)) { new Yaml().dump(root, out); return true; } catch (IOException e) { return false; }
	}
}
