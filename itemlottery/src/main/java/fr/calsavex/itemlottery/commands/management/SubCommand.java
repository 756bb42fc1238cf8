/*
 * Common contract for sub-commands: the same parameters as a command executor, with a boolean
 * result.
 */
package fr.calsavex.itemlottery.commands.management;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface SubCommand 
{ 		
	public abstract boolean execute(CommandSender sender, Command command, String label, String[] args); 
}
