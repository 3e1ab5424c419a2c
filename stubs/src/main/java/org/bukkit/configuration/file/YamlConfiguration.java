// Stand-in for the Bukkit API's YamlConfiguration (Minecraft server 1.8 R3): a FileConfiguration read from and
// written to real YAML files through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	private static Yaml yaml() {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		o.setIndent(2);
		return new Yaml(o);
	}

	@Override
	public String saveToString() {
		Map<String, Object> values = values();
		return values.isEmpty() ? "" : yaml().dump(values);
	}

	@Override
	public void loadFromString(String contents) {
		root = section(yaml().load(contents));
	}

	/** Turns what SnakeYAML read into nested sections keyed by strings; lists keep their maps as they are. */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> section(Object loaded) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		if (loaded instanceof Map) {
			for (Map.Entry<Object, Object> e : ((Map<Object, Object>) loaded).entrySet()) {
				Object v = e.getValue() instanceof Map ? section(e.getValue()) : e.getValue();
				if (v != null) {
					map.put(String.valueOf(e.getKey()), v);
				}
			}
		}
		return map;
	}

	/** A missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (file.isFile()) {
			try {
				cfg.loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return cfg;
	}

	public static YamlConfiguration loadConfiguration(InputStream in) {
		return loadConfiguration(new InputStreamReader(in, StandardCharsets.UTF_8));
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration cfg = new YamlConfiguration();
		StringBuilder sb = new StringBuilder();
		char[] buf = new char[4096];
		try {
			for (int n; (n = reader.read(buf)) > 0;) {
				sb.append(buf, 0, n);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		cfg.loadFromString(sb.toString());
		return cfg;
	}
}
