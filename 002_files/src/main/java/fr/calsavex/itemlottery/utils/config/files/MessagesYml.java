/*
 * Keeps messages.yml as a static IlConfig, plus a map of default message texts keyed by the path
 * strings that the getters return. setup must run before messages are read. It fills the defaults
 * map, creates the file if it is absent, writes each default whose key is missing, and saves.
 * Values already in the file are kept.
 */
package fr.calsavex.itemlottery.utils.config.files;

import fr.calsavex.itemlottery.utils.config.IlConfig;

import java.util.HashMap;

public class MessagesYml {

	private static IlConfig messagesyml = new IlConfig("ItemLottery", "messages.yml");
	/**
	 * Default texts keyed by message path, filled only by setupDatas. Calling setup again puts the
	 * same keys, so entries are overwritten, not duplicated.
	 */
	private static HashMap<String, String> datas = new HashMap<>();
	
	public static IlConfig getConfig() {
		return messagesyml;
	}
	
	/**
	 * Each *Path getter returns the YAML key of one message, and setupDatas uses these same
	 * getters as its map keys.
	 */
	public static String getNoPermPath() {
		return "noPerm";
	}
	
	public static String getInvalidCommandPath() {
		return "invalidCommand";
	}
	
	public static String getPlayerOfflinePath() {
		return "playerOffline";
	}
	
	public static String getHandEmptyPath() {
		return "handEmpty";
	}
	
	public static String getTicketUpdatedPath() {
		return "ticketUpdated";
	}
	
	public static String getTicketGivenPath() {
		return "ticketGiven";
	}
	
	public static String getTicketReceivedPath() {
		return "ticketReceived";
	}
	
	/**
	 * The returned key differs from the method name, so the file entry is prizesListEmpty.
	 */
	public static String getItemsPrizesEmptyPath() {
		return "prizesListEmpty";
	}
	
	public static String getWrongListNumberPath() {
		return "wrongListNumber";
	}
	
	public static String getNotIntPath() {
		return "notInt";
	}
	
	public static String getNotInListPath() {
		return "notInList";
	}
	
	public static String getItemAddedPath() {
		return "itemAdded";
	}
	
	public static String getPrizesListSizePath() {
		return "prizesListSize";
	}
	
	public static String getItemRemovedPath() {
		return "itemRemoved";
	}
	
	public static String getReloadedPath() {
		return "reloaded";
	}
	
	public static void setup() {
		setupDatas();
		// Only a missing file is created; an existing one keeps its content and is merged with the
		// defaults below.
		if (!(messagesyml.getFile().exists())) {
			messagesyml.createConfig("ItemLottery messages configuration - by PluginAuthor");	
		} 
		// Fill in any message keys missing from the file with their defaults
		for (String s : datas.keySet()) {
			// Only a null lookup takes the default; a key already present keeps its value.
			if (messagesyml.getFileConfiguration().get(s)==null) {
				messagesyml.getFileConfiguration().set(s, datas.get(s));
			}
		}
		// Runs every time, so defaults added during this call are written out.
		messagesyml.saveConfig();
	}
	
	private static void setupDatas() {
		datas.put(getNoPermPath(), "§cYou don't have permission");
		datas.put(getInvalidCommandPath(), "§cInvalid syntax, please use /il help");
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
