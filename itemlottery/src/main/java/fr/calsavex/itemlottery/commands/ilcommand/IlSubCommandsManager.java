/*
 * Keeps one static, shared map from subcommand name to handler, which IlCommand reads on each /il
 * call. The map stays empty until register runs, and until then every /il call gets the
 * invalid-command reply.
 */
package fr.calsavex.itemlottery.commands.ilcommand;

import fr.calsavex.itemlottery.commands.ilcommand.subcommands.GiveTicketSubCommand;
import fr.calsavex.itemlottery.commands.ilcommand.subcommands.HelpSubCommand;
import fr.calsavex.itemlottery.commands.ilcommand.subcommands.ListSubCommand;
import fr.calsavex.itemlottery.commands.ilcommand.subcommands.ReloadSubCommand;
import fr.calsavex.itemlottery.commands.ilcommand.subcommands.SetTicketSubCommand;
import fr.calsavex.itemlottery.commands.management.SubCommand;

import java.util.HashMap;

public class IlSubCommandsManager {

	private static HashMap<String, SubCommand> subcommands = new HashMap<>();


	public static HashMap<String, SubCommand> getSubCommands() {
		return subcommands;
	}

	/**
	 * Keys are lowercase and match args[0] exactly; calling this again replaces each entry with a
	 * fresh instance rather than adding duplicates.
	 */
	public static void register() {
		subcommands.put("help", new HelpSubCommand());
		subcommands.put("reload", new ReloadSubCommand());
		subcommands.put("list", new ListSubCommand());
		subcommands.put("setticket", new SetTicketSubCommand());
		subcommands.put("giveticket", new GiveTicketSubCommand());
	}
}
