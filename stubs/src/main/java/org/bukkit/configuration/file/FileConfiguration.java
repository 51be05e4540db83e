// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A YAML file; dotted paths name nested sections, and the defaults answer for keys the file lacks. */
public class FileConfiguration {
	private final Map<String, Object> root;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public class Options {
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	public FileConfiguration(File file, URL defaults) {
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		try {
			if (file.exists()) {
				data = read(new FileReader(file));
			}
			this.defaults = defaults == null ? new LinkedHashMap<String, Object>() : read(new InputStreamReader(defaults.openStream()));
		} catch (IOException e) {
			throw new IllegalStateException("Could not read " + file, e);
		}
		this.root = data;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> read(Reader in) throws IOException {
		try (in) {
			Object data = new Yaml().load(in);
			return data instanceof Map ? (Map<String, Object>) section(data) : new LinkedHashMap<String, Object>();
		}
	}

	/** Map keys read from YAML may be numbers; paths are strings. */
	private static Object section(Object value) {
		if (!(value instanceof Map)) {
			return value;
		}
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		((Map<?, ?>) value).forEach((k, v) -> map.put(String.valueOf(k), section(v)));
		return map;
	}

	public Options options() {
		return new Options();
	}

	@SuppressWarnings("unchecked")
	private static Object find(Map<String, Object> map, String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<String, Object>) value).get(key);
		}
		return value;
	}

	public Object get(String path) {
		Object value = find(root, path);
		return value != null ? value : find(defaults, path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public String getString(String path, String def) {
		String value = getString(path);
		return value == null ? def : value;
	}

	public double getDouble(String path) {
		return get(path) instanceof Number n ? n.doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean b && b;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		if (get(path) instanceof List<?> l) {
			for (Object o : l) {
				// Every element becomes a string here, even nested sections and nulls; Bukkit
				// keeps only strings and primitive values.
				list.add(String.valueOf(o));
			}
		}
		return list;
	}

	/** Setting null removes the key. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> map = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object next = map.get(keys[i]);
			if (!(next instanceof Map)) {
				if (value == null) {
					return;
				}
				next = new LinkedHashMap<String, Object>();
				map.put(keys[i], next);
			}
			map = (Map<String, Object>) next;
		}
		if (value == null) {
			map.remove(keys[keys.length - 1]);
		} else {
			map.put(keys[keys.length - 1], value instanceof List<?> l ? new ArrayList<Object>(l) : value);
		}
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> merge(Map<String, Object> base, Map<String, Object> over) {
		Map<String, Object> out = new LinkedHashMap<String, Object>(base);
		over.forEach((k, v) -> out.put(k, v instanceof Map && out.get(k) instanceof Map
				? merge((Map<String, Object>) out.get(k), (Map<String, Object>) v) : v));
		return out;
	}

	/** With copyDefaults on, the defaults the file lacks are written too. */
	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml(options).dump(copyDefaults ? merge(defaults, root) : root));
	}
}
