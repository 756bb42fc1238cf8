// Stand-in for the Bukkit API of the Minecraft server (not the real one): a holder of @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
