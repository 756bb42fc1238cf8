// Stand-in for the Bukkit API of the Minecraft server (not the real one): a configuration read from a YAML file.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {

	/**
	 * A missing file, or one that cannot be read, gives an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				config.load(file);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return config;
	}
}
