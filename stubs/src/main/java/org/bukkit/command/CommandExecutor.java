// Stand-in for the Bukkit API of the Minecraft server (not the real one): what runs a typed command.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
