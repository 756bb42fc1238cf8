// Stand-in for the Bukkit API of the Minecraft server (not the real one): values by key, saved to and loaded from a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	/**
	 * Keys are flat in this stub, so a path such as "a.b" is one literal key. Bukkit instead
	 * splits paths on dots into nested sections.
	 */
	public Object get(String path) {
		return values.get(path);
	}

	/**
	 * A null value removes the key.
	 */
	public void set(String path, Object value) {
		if (value == null) values.remove(path);
		else values.put(path, value);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public ItemStack getItemStack(String path) {
		Object value = get(path);
		return value instanceof ItemStack ? (ItemStack) value : null;
	}

	public List<?> getList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<?>) value : null;
	}

	public FileConfigurationOptions options() {
		return options;
	}

	/**
	 * Writes the header as "# " lines, then the values; item stacks as their type, amount and data.
	 */
	public void save(File file) throws IOException {
		File folder = file.getAbsoluteFile().getParentFile();
		if (folder != null) folder.mkdirs();
		StringBuilder text = new StringBuilder();
		if (options.header() != null) {
			for (String line : options.header().split("\n")) text.append("# ").append(line).append('\n');
		}
		Map<String, Object> plain = new LinkedHashMap<>();
		for (Map.Entry<String, Object> e : values.entrySet()) plain.put(e.getKey(), toYaml(e.getValue()));
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		text.append(new Yaml(dumper).dump(plain));
		Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Replaces the values and the header in memory with the file's.
	 */
	public void load(File file) throws IOException {
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		StringBuilder header = new StringBuilder();
		for (String line : text.split("\n")) {
			if (!line.startsWith("# ")) break;
			header.append(header.length() > 0 ? "\n" : "").append(line.substring(2));
		}
		Object root = new Yaml().load(text);
		values.clear();
		if (root instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) root).entrySet()) values.put(String.valueOf(e.getKey()), fromYaml(e.getValue()));
		}
		options.header(header.length() > 0 ? header.toString() : null);
	}

	/**
	 * In this stub an item stack is written as a plain map of type, amount and data. Bukkit
	 * serializes it with a "==" class key instead.
	 */
	private static Object toYaml(Object value) {
		if (value instanceof ItemStack) {
			ItemStack item = (ItemStack) value;
			Map<String, Object> map = new LinkedHashMap<>();
			map.put("type", item.getType().name());
			map.put("amount", item.getAmount());
			map.put("data", (int) item.getDurability());
			return map;
		}
		if (value instanceof List) {
			List<Object> list = new ArrayList<>();
			for (Object o : (List<?>) value) list.add(toYaml(o));
			return list;
		}
		return value;
	}

	private static Object fromYaml(Object value) {
		if (value instanceof Map && ((Map<?, ?>) value).keySet().containsAll(Arrays.asList("type", "amount", "data"))) {
			Map<?, ?> map = (Map<?, ?>) value;
			return new ItemStack(Material.valueOf(map.get("type").toString()), ((Number) map.get("amount")).intValue(), ((Number) map.get("data")).shortValue());
		}
		if (value instanceof List) {
			List<Object> list = new ArrayList<>();
			for (Object o : (List<?>) value) list.add(fromYaml(o));
			return list;
		}
		return value;
	}
}
