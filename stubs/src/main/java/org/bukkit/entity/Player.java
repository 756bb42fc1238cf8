// Stand-in for the Bukkit API of the Minecraft server (not the real one): an online player, who keeps the messages sent to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends HumanEntity implements CommandSender {

	private final boolean op;
	private final List<String> messages = new ArrayList<>();
	private final Location location = new Location();

	public Player(String name, boolean op) {
		super(name);
		this.op = op;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		Bukkit.getServer().log("[" + getName() + "] " + message);
	}

	/**
	 * Every message sent to this player, oldest first.
	 */
	public List<String> getMessages() {
		return messages;
	}

	/**
	 * No permission is declared, so an op has every one and any other player none.
	 */
	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	public Location getLocation() {
		return location;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().log(getName() + " hears " + sound);
	}
}
