/*
 * Handles "/il reload" for holders of il.reload: it reloads every configuration through
 * IlConfig.reloadAll and then sends the reloaded message. Any extra argument gets the
 * invalid-command message instead.
 */
package fr.calsavex.itemlottery.commands.ilcommand.subcommands;

import fr.calsavex.itemlottery.commands.management.SubCommand;
import fr.calsavex.itemlottery.utils.config.IlConfig;
import fr.calsavex.itemlottery.utils.datas.GeneralDatas;
import fr.calsavex.itemlottery.utils.datas.MessagesDatas;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadSubCommand implements SubCommand {

	@Override
	public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if (p.hasPermission("il.reload")) {
			if (args.length == 1) {
				IlConfig.reloadAll();
				p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getReloaded());
			} else p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getInvalidCommand());
		} else p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getNoPerm());
		// IlCommand ignores this result.
		return false;
	}

}
