/*
 * Defines the messages file, the key of each plugin message and its default text. setup writes
 * only the keys the file lacks, then saves. Text already edited in messages.yml is kept, and keys
 * added later gain their default.
 */
package fr.calsavex.itemlottery.utils.config.files;

import fr.calsavex.itemlottery.utils.config.IlConfig;

import java.util.HashMap;

/**
 * Every member is static, so the file object and the defaults map are shared by all callers.
 */
public class MessagesYml 
{
	// Messages config file;
	private static IlConfig messagesyml = new IlConfig("ItemLottery", "messages.yml");

	// Plugin's default messages;
	private static HashMap<String, String> datas = new HashMap<String, String>();

	// Path variable is private, use getter __ex : getNoPermPath() to access to it;
	private static String noPermPath = "noPerm";
	private static String invalidCommandPath = "invalidCommand";
	private static String playerOfflinePath = "playerOffline";
	private static String handEmptyPath = "handEmpty";
	private static String ticketUpdatedPath = "ticketUpdated";
	private static String ticketGivenPath = "ticketGiven";
	private static String ticketReceivedPath = "ticketReceived";
	private static String itemsPrizesEmptyPath = "prizesListEmpty";
	private static String wrongListNumberPath = "wrongListNumber";
	private static String notIntPath = "notInt";
	private static String notInListPath = "notInList";
	private static String prizesListSizePath = "prizesListSize";
	private static String itemAddedPath = "itemAdded";
	private static String itemRemovedPath = "itemRemoved";
	private static String reloadedPath = "reloaded";
	
	public static IlConfig getConfig()
	{
		return messagesyml;
	}

	public static String getNoPermPath()
	{
		return noPermPath;
	}

	public static String getInvalidCommandPath() 
	{
		return invalidCommandPath;
	}

	public static String getPlayerOfflinePath() 
	{
		return playerOfflinePath;
	}
	
	public static String getHandEmptyPath() 
	{
		return handEmptyPath;
	}
	
	public static String getTicketUpdatedPath() 
	{
		return ticketUpdatedPath;
	}

	public static String getTicketGivenPath() 
	{
		return ticketGivenPath;
	}

	public static String getTicketReceivedPath() 
	{
		return ticketReceivedPath;
	}

	public static String getItemsPrizesEmptyPath()
	{
		return itemsPrizesEmptyPath;
	}

	public static String getWrongListNumberPath() 
	{
		return wrongListNumberPath;
	}

	public static String getNotIntPath()
	{
		return notIntPath;
	}
	
	public static String getNotInListPath()
	{
		return notInListPath;
	}

	public static String getItemAddedPath()
	{
		return itemAddedPath;
	}
	
	public static String getPrizesListSizePath()
	{
		return prizesListSizePath;
	}

	public static String getItemRemovedPath()
	{
		return itemRemovedPath;
	}
	
	public static String getReloadedPath()
	{
		return reloadedPath;
	}

	public static void setup() 
	{
		// The defaults must be in the map before the loop below reads it.
		setupDatas();
		
		if(!messagesyml.getFile().exists())
		{
			// A new file gets only a header here; the loop below then fills in every default.
			messagesyml.createConfig("ItemLottery messages configuration - by SampleAuthor");
		}

		for(String s : datas.keySet())
		{
			// A key is written only when get returns null, that is, when it is absent. For
			// example, a file with a custom noPerm text and no reloaded key keeps its noPerm text
			// and gains the default reloaded text.
			if(messagesyml.getFileConfiguration().get(s) == null) messagesyml.getFileConfiguration().set(s, datas.get(s));
		}

		// Saving even when nothing changed writes the file on first start.
		messagesyml.saveConfig();
	}
	
	/**
	 * Maps each key, read through its getter so each key is defined once, to its default text.
	 * Calling this again only overwrites the same entries.
	 */
	private static void setupDatas()
	{
		datas.put(getNoPermPath(), "§cYou don't have permission");
		datas.put(getInvalidCommandPath(), "§cInvalid syntax, please use /il help");
		// The variable/0 and variable/1 markers are stored as written; nothing in this class
		// replaces them.
		datas.put(getPlayerOfflinePath(), "§cThe player variable/0 is offline");
		datas.put(getHandEmptyPath(), "§cYou must have an item in your hand");
		datas.put(getTicketUpdatedPath(), "§aLottery ticket succesfully updated with the held item");
		datas.put(getTicketGivenPath(), "§aGiven variable/0 tickets to variable/1");
		datas.put(getTicketReceivedPath(), "§aReceived variable/0 tickets from variable/1");
		datas.put(getItemsPrizesEmptyPath(), "§cThe prizes list is empty");
		datas.put(getWrongListNumberPath(), "§cThe integer§4 variable/0 §cis not a valid number, it must be between§4 1§c and§4 variable/1");
		datas.put(getNotIntPath(), "§c§4 variable/0 §cis not a number, you must enter a number");
		datas.put(getNotInListPath(), "§cThis item is not in the prizes list");
		datas.put(getPrizesListSizePath(), "§aThere are variable/0 items in the prizes list");
		datas.put(getItemAddedPath(), "§aItem succesfully added to prizes list");
		datas.put(getItemRemovedPath(), "§aItem succesfully removed from prizes list");
		datas.put(getReloadedPath(), "§aConfiguration files reloaded");
	}
}
