// Stand-in for the Bukkit API of the Minecraft server (not the real one): the header written above a configuration file.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	private String header;

	public String header() {
		return header;
	}

	public FileConfigurationOptions header(String header) {
		this.header = header;
		return this;
	}
}
