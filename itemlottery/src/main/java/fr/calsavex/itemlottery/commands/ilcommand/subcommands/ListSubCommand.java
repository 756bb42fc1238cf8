/*
 * Shows the prize list for "/il list". It updates the shared big inventory for the player and
 * opens its first page, then reports the number of prizes. Permission il.list is required, and the
 * command takes no extra arguments.
 */
package fr.calsavex.itemlottery.commands.ilcommand.subcommands;

import fr.calsavex.itemlottery.commands.management.SubCommand;
import fr.calsavex.itemlottery.utils.datas.GeneralDatas;
import fr.calsavex.itemlottery.utils.datas.MessagesDatas;
import fr.calsavex.itemlottery.utils.misc.MessagesUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ListSubCommand implements SubCommand {

	@Override
	public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if (p.hasPermission("il.list")) {
			if (args.length == 1) {
				// The update runs before the first entry of getInvList is opened, so the inventory
				// the player sees has already been through update for them.
				GeneralDatas.getBigInventory().update(p);
				p.openInventory(GeneralDatas.getBigInventory().getInvList().get(0));
				// The count comes from GeneralDatas.getPrizesList, not from the inventory pages.
				p.sendMessage(GeneralDatas.getPrefix() + MessagesUtils.insertVariablesIn(MessagesDatas.getPrizesListSize(), GeneralDatas.getPrizesList().size()));
			} else p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getInvalidCommand());
		} else p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getNoPerm());
		// IlCommand ignores this result.
		return false;
	}

}
