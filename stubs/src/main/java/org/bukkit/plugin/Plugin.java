// Stand-in for the Bukkit API of the Minecraft server (not the real one): a loaded plug-in.
package org.bukkit.plugin;

public interface Plugin {

	void onEnable();

	void onDisable();
}
