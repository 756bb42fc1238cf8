// Stand-in for the Bukkit API of the Minecraft server (not the real one): whoever types a command.
package org.bukkit.command;

public interface CommandSender {

	String getName();

	void sendMessage(String message);

	boolean hasPermission(String permission);
}
