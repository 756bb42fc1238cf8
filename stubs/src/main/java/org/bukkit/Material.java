// Stand-in for the Bukkit API of the Minecraft server (not the real one): the item types the plug-in and its tests use.
package org.bukkit;

public enum Material {
	AIR, PAPER, STAINED_GLASS_PANE, DIAMOND, GOLD_INGOT
}
