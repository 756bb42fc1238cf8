/*
 * Shows the fixed help text for "/il help", but only to senders holding il.help. Any extra
 * argument after "help" gives the invalid-command message instead.
 */
package fr.calsavex.itemlottery.commands.ilcommand.subcommands;

import fr.calsavex.itemlottery.commands.management.SubCommand;
import fr.calsavex.itemlottery.utils.datas.GeneralDatas;
import fr.calsavex.itemlottery.utils.datas.MessagesDatas;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpSubCommand implements SubCommand {

	@Override
	public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if (p.hasPermission("il.help")) {
			// args[0] is "help" itself, so the length must be exactly one.
			if (args.length == 1) {
				// Only this header line carries the prefix. The § sequences are Minecraft colour
				// codes, and the lines that follow list the four other subcommands.
				p.sendMessage(GeneralDatas.getPrefix()+"§aItemLottery help:");
				p.sendMessage("§5/il list§8:§7 Display prizes list");
				p.sendMessage("§5/il setticket§8:§7 Update the lottery ticket with the item you are holding");
				p.sendMessage("§5/il giveticket [Player] [Amount]§8:§7 Give X tickets to a specified player");
				p.sendMessage("§5/il reload§8:§7 Reload the configuration files");
			} else p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getInvalidCommand());
		} else p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getNoPerm());
		// IlCommand ignores this result.
		return false;
	}

}
