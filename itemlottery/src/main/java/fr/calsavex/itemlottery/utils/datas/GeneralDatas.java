/*
 * Holds the plugin's shared static state: the prize list, the chat prefix, and one paged view
 * built over that list.
 */
package fr.calsavex.itemlottery.utils.datas;

import fr.calsavex.itemlottery.utils.objects.BigInventory;

import java.util.ArrayList;

import org.bukkit.inventory.ItemStack;

public class GeneralDatas {

	private static ArrayList<ItemStack> prizesList = new ArrayList<>();
	private static String prefix = "§8[§5Item§3Lottery§8] ";
	/**
	 * Built over the same list object, so prizes added to or removed from it reach these pages on
	 * the next update.
	 */
	private static BigInventory binv = new BigInventory(prizesList);

	public static ArrayList<ItemStack> getPrizesList(){
		return prizesList;
	}

	public static String getPrefix(){
		return prefix;
	}

	public static BigInventory getBigInventory(){
		return binv;
	}
}
