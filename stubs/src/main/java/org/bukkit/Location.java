// Stand-in for the Bukkit API of the Minecraft server (not the real one): where a player stands, with no world to place it in.
package org.bukkit;

public class Location {
}
