// Stand-in for the Bukkit API's FileConfiguration (Minecraft server 1.8 R3): values under dotted paths, nested
// sections, defaults that copyDefaults writes out, and a file to save to.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FileConfiguration {

	protected Map<String, Object> root = new LinkedHashMap<String, Object>();
	private FileConfiguration defaults;
	private final Options options = new Options();

	public class Options {

		private boolean copyDefaults;

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}

		public boolean copyDefaults() {
			return copyDefaults;
		}
	}

	public Options options() {
		return options;
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public abstract String saveToString();

	public abstract void loadFromString(String contents);

	public void save(File file) throws IOException {
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		Writer w = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8);
		try {
			w.write(saveToString());
		} finally {
			w.close();
		}
	}

	public void save(String file) throws IOException {
		save(new File(file));
	}

	/** The values with the defaults that copyDefaults takes over, as nested maps. */
	protected Map<String, Object> values() {
		Map<String, Object> all = new LinkedHashMap<String, Object>();
		if (defaults != null && options.copyDefaults) {
			merge(all, defaults.values());
		}
		merge(all, root);
		return all;
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> into, Map<String, Object> from) {
		for (Map.Entry<String, Object> e : from.entrySet()) {
			Object old = into.get(e.getKey());
			if (old instanceof Map && e.getValue() instanceof Map) {
				merge((Map<String, Object>) old, (Map<String, Object>) e.getValue());
			} else if (e.getValue() instanceof Map) {
				Map<String, Object> copy = new LinkedHashMap<String, Object>();
				merge(copy, (Map<String, Object>) e.getValue());
				into.put(e.getKey(), copy);
			} else {
				into.put(e.getKey(), e.getValue());
			}
		}
	}

	/**
	 * In Bukkit, an explicit def bypasses the defaults, but here a missing value first goes to the
	 * defaults and only then to def. So getInt(path, 5) yields the default configuration's number
	 * whenever it has one. An empty path here looks up the key "", while Bukkit returns the
	 * section itself.
	 */
	@SuppressWarnings("unchecked")
	public Object get(String path, Object def) {
		Object at = root;
		for (String key : path.split("\\.")) {
			if (!(at instanceof Map)) {
				at = null;
				break;
			}
			at = ((Map<String, Object>) at).get(key);
		}
		if (at == null && defaults != null) {
			return defaults.get(path, def);
		}
		return at == null ? def : at;
	}

	public Object get(String path) {
		return get(path, null);
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> at = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object next = at.get(keys[i]);
			if (!(next instanceof Map)) {
				if (value == null) {
					return;
				}
				next = new LinkedHashMap<String, Object>();
				at.put(keys[i], next);
			}
			at = (Map<String, Object>) next;
		}
		if (value == null) {
			at.remove(keys[keys.length - 1]);
		} else {
			at.put(keys[keys.length - 1], value);
		}
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public String getString(String path) {
		return getString(path, null);
	}

	public String getString(String path, String def) {
		Object o = get(path);
		return o == null || o instanceof Map ? def : o.toString();
	}

	public int getInt(String path) {
		return getInt(path, 0);
	}

	public int getInt(String path, int def) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).intValue() : def;
	}

	public double getDouble(String path) {
		return getDouble(path, 0);
	}

	public double getDouble(String path, double def) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).doubleValue() : def;
	}

	public boolean getBoolean(String path) {
		return getBoolean(path, false);
	}

	public boolean getBoolean(String path, boolean def) {
		Object o = get(path);
		return o instanceof Boolean ? (Boolean) o : def;
	}

	public List<?> getList(String path) {
		Object o = get(path);
		return o instanceof List ? (List<?>) o : null;
	}

	public List<Map<?, ?>> getMapList(String path) {
		List<Map<?, ?>> out = new ArrayList<Map<?, ?>>();
		List<?> list = getList(path);
		if (list != null) {
			for (Object o : list) {
				if (o instanceof Map) {
					out.add((Map<?, ?>) o);
				}
			}
		}
		return out;
	}

	/** The keys of the top level, or every dotted path below it when deep. */
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<String>();
		collect(values(), "", deep, keys);
		return keys;
	}

	@SuppressWarnings("unchecked")
	private static void collect(Map<String, Object> map, String prefix, boolean deep, Set<String> keys) {
		for (Map.Entry<String, Object> e : map.entrySet()) {
			keys.add(prefix + e.getKey());
			if (deep && e.getValue() instanceof Map) {
				collect((Map<String, Object>) e.getValue(), prefix + e.getKey() + ".", true, keys);
			}
		}
	}
}
