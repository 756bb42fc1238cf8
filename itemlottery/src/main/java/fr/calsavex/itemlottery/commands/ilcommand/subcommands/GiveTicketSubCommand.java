/*
 * Gives lottery tickets through "/il giveticket <player> <amount>". The checks run in a fixed
 * order: permission, then argument count, then whether the amount is an integer, then whether the
 * target is online, and each failure sends its own message. On success both the sender and the
 * target receive a message with the amount filled in.
 */
package fr.calsavex.itemlottery.commands.ilcommand.subcommands;

import fr.calsavex.itemlottery.commands.management.SubCommand;
import fr.calsavex.itemlottery.utils.datas.GeneralDatas;
import fr.calsavex.itemlottery.utils.datas.MessagesDatas;
import fr.calsavex.itemlottery.utils.datas.SettingsDatas;
import fr.calsavex.itemlottery.utils.misc.BooleansUtils;
import fr.calsavex.itemlottery.utils.misc.MessagesUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GiveTicketSubCommand implements SubCommand {

	@Override
	public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
		// This cast depends on IlCommand only passing Player senders to subcommands.
		Player p = (Player) sender;
		if (p.hasPermission("il.giveticket")) {
			// The count of three includes the subcommand name in args[0], so args[1] is the player
			// and args[2] is the amount.
			if (args.length == 3) {
				if (BooleansUtils.isInt(args[2])) {
					if (Bukkit.getPlayer(args[1]) != null) {
						Player target = Bukkit.getPlayer(args[1]);
						// Each pass adds one ticket, so an amount of 3 calls addItem three times.
						// An amount of 0 or a negative amount adds nothing, but the messages are
						// still sent with that number.
						for (int i = 0; i < Integer.parseInt(args[2]); i++) {
							target.getInventory().addItem(SettingsDatas.getLotteryTicket());
						}
						p.sendMessage(GeneralDatas.getPrefix() + MessagesUtils.insertVariablesIn(MessagesDatas.getTicketGiven(), Integer.parseInt(args[2]), target.getName()));
						target.sendMessage(GeneralDatas.getPrefix() + MessagesUtils.insertVariablesIn(MessagesDatas.getTicketReceived(), Integer.parseInt(args[2]), p.getName()));
					} else p.sendMessage(GeneralDatas.getPrefix() + MessagesUtils.insertVariablesIn(MessagesDatas.getPlayerOffline(), args[1]));
				} else p.sendMessage(GeneralDatas.getPrefix() + MessagesUtils.insertVariablesIn(MessagesDatas.getNotInt(), args[2]));
			} else p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getInvalidCommand());
		} else p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getNoPerm());
		// IlCommand ignores this result.
		return false;
	}

}
