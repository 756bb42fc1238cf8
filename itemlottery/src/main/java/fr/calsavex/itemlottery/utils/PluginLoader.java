/*
 * Start-up and shut-down sequence. LOAD reads the three config files before registering commands
 * and listeners, so the prize list and settings are in memory before any handler runs. UNLOAD
 * re-reads the files, writes the in-memory prize list over the stored one, then saves all three.
 */
package fr.calsavex.itemlottery.utils;

import fr.calsavex.itemlottery.commands.management.CommandsManager;
import fr.calsavex.itemlottery.events.management.EventsManager;
import fr.calsavex.itemlottery.utils.config.IlConfig;
import fr.calsavex.itemlottery.utils.config.files.MessagesYml;
import fr.calsavex.itemlottery.utils.config.files.PrizesYml;
import fr.calsavex.itemlottery.utils.config.files.SettingsYml;
import fr.calsavex.itemlottery.utils.datas.GeneralDatas;

public class PluginLoader 
{
	public static void LOAD()
	{
		loadConfigs();
		CommandsManager.registerCommands();
		EventsManager.registerEvents();
	}
	
	public static void UNLOAD()
	{
		unloadConfigs();
	}
	
	private static void loadConfigs()
	{
		PrizesYml.setup();
		MessagesYml.setup();
		SettingsYml.setup();
	}
	
	private static void unloadConfigs()
	{
		/**
		 * Reload configs from disk before saving them;
		 * */
		IlConfig.reloadAll();
		
		// Save prizes list;
		PrizesYml.getConfig().saveList(GeneralDatas.getPrizesList(), PrizesYml.getItemsListPath());
		
		// Save datas;
		PrizesYml.getConfig().saveConfig();
		MessagesYml.getConfig().saveConfig();
		SettingsYml.getConfig().saveConfig();
	}
}
