/*
 * Builds a map from command name to executor, registers the sub-commands, then attaches each
 * executor to the plugin command with the same name; registerCommands runs these three steps in
 * that order.
 */
package fr.calsavex.itemlottery.commands.management;

import fr.calsavex.itemlottery.ItemLottery;
import fr.calsavex.itemlottery.commands.ilcommand.IlCommand;
import fr.calsavex.itemlottery.commands.ilcommand.IlSubCommandsManager;

import java.util.HashMap;

import org.bukkit.command.CommandExecutor;

public class CommandsManager 
{
	/**
	 * Plugin's CommandExecutor;
	 * */
	private static HashMap<String, CommandExecutor> commandexecutors = new HashMap<String, CommandExecutor>();

	private static void setup()
	{
		// CommandExecutor
		commandexecutors.put("il", new IlCommand());
	}

	private static void registerSubCommands()
	{
		IlSubCommandsManager.register();
	}

	public static void registerCommands()
	{
		setup();
		registerSubCommands();

		// Each key is looked up as a command name, so it must match a command the plugin declares.
		for (String s : commandexecutors.keySet())	
			ItemLottery.getInstance().getCommand(s).setExecutor(commandexecutors.get(s));
	}
}
