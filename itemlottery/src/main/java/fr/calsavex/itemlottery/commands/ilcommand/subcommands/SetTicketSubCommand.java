/*
 * Makes the item in the player's hand the lottery ticket through "/il setticket". It writes a
 * one-item copy of that stack under SettingsYml's ticket path and saves the file. Permission
 * il.setticket is required, and an empty hand gets the hand-empty message.
 */
package fr.calsavex.itemlottery.commands.ilcommand.subcommands;

import fr.calsavex.itemlottery.commands.management.SubCommand;
import fr.calsavex.itemlottery.utils.config.files.SettingsYml;
import fr.calsavex.itemlottery.utils.datas.GeneralDatas;
import fr.calsavex.itemlottery.utils.datas.MessagesDatas;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SetTicketSubCommand implements SubCommand {

	@Override
	public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if (p.hasPermission("il.setticket")) {
			if (args.length == 1) {
				if (p.getItemInHand().getType() != Material.AIR) {
					// The clone leaves the player's own stack unchanged, and setting the amount to
					// 1 stores a single ticket. For example, a player holding 16 paper keeps all
					// 16, and one paper is saved.
					ItemStack ih = p.getItemInHand().clone();
					ih.setAmount(1);
					SettingsYml.getConfig().getFileConfiguration().set(SettingsYml.getLotteryTicketPath(), ih);
					// The save writes the new ticket to disk, so the change survives a reload.
					SettingsYml.getConfig().saveConfig();
					p.sendMessage(GeneralDatas.getPrefix()+MessagesDatas.getTicketUpdated());
				} else p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getHandEmpty());
			} else p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getInvalidCommand());
		} else p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getNoPerm());

		// IlCommand ignores this result.
		return false;
	}

}
