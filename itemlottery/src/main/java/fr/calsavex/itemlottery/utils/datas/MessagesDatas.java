/*
 * Gives the plugin's chat message texts, each read from the messages configuration under a key
 * path supplied by MessagesYml. Each getter is a single lookup with no caching or formatting, so
 * placeholder filling is left to callers.
 */
package fr.calsavex.itemlottery.utils.datas;

import fr.calsavex.itemlottery.utils.config.files.MessagesYml;

import org.bukkit.configuration.file.FileConfiguration;

public class MessagesDatas {

	/**
	 * Fetched once, when this class is first used; every getter below reads from this same object.
	 */
	private static FileConfiguration fc = MessagesYml.getConfig().getFileConfiguration();

	public static String getNoPerm() {
		// Bukkit's getString gives null when the key is absent and has no default, so callers may
		// receive null.
		return fc.getString(MessagesYml.getNoPermPath());
	}

	public static String getInvalidCommand() {
		return fc.getString(MessagesYml.getInvalidCommandPath());
	}

	public static String getPlayerOffline() {
		return fc.getString(MessagesYml.getPlayerOfflinePath());
	}

	public static String getHandEmpty() {
		return fc.getString(MessagesYml.getHandEmptyPath());
	}
	
	public static String getTicketUpdated() {
		return fc.getString(MessagesYml.getTicketUpdatedPath());
	}
	
	public static String getTicketGiven() {
		return fc.getString(MessagesYml.getTicketGivenPath());
	}
	
	public static String getTicketReceived() {
		return fc.getString(MessagesYml.getTicketReceivedPath());
	}
	
	/**
	 * The key, prizesListEmpty, comes from getItemsPrizesEmptyPath, whose name differs from it.
	 */
	public static String getPrizesListEmpty() {
		return fc.getString(MessagesYml.getItemsPrizesEmptyPath());
	}
	
	public static String getWrongListNumber() {
		return fc.getString(MessagesYml.getWrongListNumberPath());
	}

	public static String getNotInt() {
		return fc.getString(MessagesYml.getNotIntPath());
	}
	
	public static String getNotInList() {
		return fc.getString(MessagesYml.getNotInListPath());
	}

	/**
	 * The returned text is raw; any placeholders in it stay in place until a caller fills them.
	 */
	public static String getPrizesListSize() {
		return fc.getString(MessagesYml.getPrizesListSizePath());
	}

	public static String getItemAdded() {
		return fc.getString(MessagesYml.getItemAddedPath());
	}

	public static String getItemRemoved() {
		return fc.getString(MessagesYml.getItemRemovedPath());
	}

	public static String getReloaded() {
		return fc.getString(MessagesYml.getReloadedPath());
	}

}
