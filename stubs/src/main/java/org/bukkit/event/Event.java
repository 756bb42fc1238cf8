// Stand-in for the Bukkit API of the Minecraft server (not the real one): something that happens on the server.
package org.bukkit.event;

public abstract class Event {
}
