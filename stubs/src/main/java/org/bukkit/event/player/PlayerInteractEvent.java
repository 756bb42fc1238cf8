// Stand-in for the Bukkit API of the Minecraft server (not the real one): a player right-clicks with the held item.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerInteractEvent extends Event {

	private final Player player;

	public PlayerInteractEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
