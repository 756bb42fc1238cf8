// Stand-in for the Bukkit API of the Minecraft server (not the real one): the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	ITEM_PICKUP, ITEM_BREAK
}
