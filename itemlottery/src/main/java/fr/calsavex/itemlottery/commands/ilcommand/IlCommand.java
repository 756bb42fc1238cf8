/*
 * Handles the /il command by using the first argument as a key into IlSubCommandsManager's map and
 * passing the full, unchanged argument array to that subcommand's execute method. A missing or
 * unknown first argument gets the invalid-command message.
 */
package fr.calsavex.itemlottery.commands.ilcommand;

import fr.calsavex.itemlottery.utils.datas.GeneralDatas;
import fr.calsavex.itemlottery.utils.datas.MessagesDatas;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class IlCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders get no reply, and every subcommand casts its sender to Player on the
		// strength of this check.
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (args.length >= 1) {
				// The lookup matches the key exactly and is case-sensitive, so "Help" misses while
				// "help" is found.
				if (IlSubCommandsManager.getSubCommands().containsKey(args[0])) {
					IlSubCommandsManager.getSubCommands().get(args[0]).execute(p, cmd, label, args);
				} else {
					System.out.print("ExampleDev");
					p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getInvalidCommand());
				}
			} else {
				p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getInvalidCommand());
			}
		}
		// Always true: every call has had its own reply, so Bukkit shows no usage text.
		return true;
	}

}
