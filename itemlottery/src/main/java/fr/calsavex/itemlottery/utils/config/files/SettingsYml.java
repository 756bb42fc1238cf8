/*
 * Defines settings.yml, its keys and their defaults. Setup works like the messages file: only
 * missing keys are written, then the file is saved.
 */
package fr.calsavex.itemlottery.utils.config.files;

import fr.calsavex.itemlottery.utils.config.IlConfig;
import fr.calsavex.itemlottery.utils.enums.LotteryType;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class SettingsYml 
{
	private static IlConfig settingsyml = new IlConfig("ItemLottery", "settings.yml");
	
	/**
	 * Values are Objects because the defaults mix text with an ItemStack.
	 */
	private static HashMap<String, Object> datas = new HashMap<String, Object>();
	
	private static String lotteryDrawingTitlePath = "lotteryDrawingTitle";
	private static String getYourPrizeTitlePath = "getYourPrizeTitle";
	private static String lotteryTypePath = "lotteryType";
	private static String lotteryTicketPath = "lotteryTicket";
	
	public static IlConfig getConfig()
	{
		return settingsyml;
	}
	
	public static String getLotteryDrawingTitlePath()
	{
		return lotteryDrawingTitlePath;
	}
	
	public static String getGetYourPrizeTitlePath()
	{
		return getYourPrizeTitlePath;
	}
	
	public static String getLotteryTypePath()
	{
		return lotteryTypePath;
	}
	
	public static String getLotteryTicketPath()
	{
		return lotteryTicketPath;
	}
	
	public static void setup()
	{
		setupDatas();
		
		if(!settingsyml.getFile().exists())
		{
			settingsyml.createConfig("ItemLottery configuration - by SampleAuthor");
		}

		for(String s : datas.keySet())
		{
			// Keys already in the file keep their value, so a title or ticket edited there
			// survives a restart.
			if(settingsyml.getFileConfiguration().get(s) == null) settingsyml.getFileConfiguration().set(s, datas.get(s));
		}

		settingsyml.saveConfig();
	}
	
	private static void setupDatas()
	{
		datas.put(getLotteryDrawingTitlePath(), "§3Lottery drawing...");
		datas.put(getGetYourPrizeTitlePath(), "§5Get your prize");
		// The type is stored by its enum name, as a string.
		datas.put(getLotteryTypePath(), LotteryType.NORMAL.toString());
		// The default ticket is a single paper item with no extra data.
		datas.put(getLotteryTicketPath(), new ItemStack(Material.PAPER));
	}
}
