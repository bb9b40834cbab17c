// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Dotted keys over nested maps, read and written by SnakeYAML. */
public class YamlConfiguration {
	private final Map<String, Object> root = new LinkedHashMap<String, Object>();

	/** Empty where the file is missing or empty. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		// Malformed YAML throws out of here, where Bukkit logs it and returns an empty
		// configuration.
		try (InputStream in = Files.newInputStream(file.toPath())) {
			Map<String, Object> map = new Yaml().load(in);
			if (map != null) {
				config.root.putAll(map);
			}
		} catch (IOException e) {
		}
		return config;
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(root, out);
		}
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> map = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(map.get(keys[i]) instanceof Map)) {
				map.put(keys[i], new LinkedHashMap<String, Object>());
			}
			map = (Map<String, Object>) map.get(keys[i]);
		}
		map.put(keys[keys.length - 1], value);
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	private Number getNumber(String path) {
		// A number stored as text, such as "10", gives 0 here, where Bukkit parses it to 10.
		return get(path) instanceof Number ? (Number) get(path) : 0;
	}

	/** The text of any value present, null for an absent key. */
	public String getString(String path) {
		return get(path) == null ? null : get(path).toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		return getNumber(path).intValue();
	}

	public long getLong(String path) {
		return getNumber(path).longValue();
	}

	public double getDouble(String path) {
		return getNumber(path).doubleValue();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		for (Object item : get(path) instanceof List ? (List<?>) get(path) : list) {
			list.add(String.valueOf(item));
		}
		return list;
	}
}
