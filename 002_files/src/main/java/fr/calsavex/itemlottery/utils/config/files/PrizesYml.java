/*
 * Manages prizes.yml, whose items key stores the prize list. When the file is absent, setup
 * creates it and seeds that key from GeneralDatas' current list. Otherwise it passes the key to
 * loadList, and it saves in both cases.
 */
package fr.calsavex.itemlottery.utils.config.files;

import fr.calsavex.itemlottery.utils.config.IlConfig;
import fr.calsavex.itemlottery.utils.datas.GeneralDatas;

public class PrizesYml {
	
	private static IlConfig prizesyml = new IlConfig("ItemLottery", "prizes.yml");
	
	public static IlConfig getConfig() {
		return prizesyml;
	}
	
	public static String getItemsListPath() {
		return "items";
	}
	
	public static void setup() {
		if (!(prizesyml.getFile().exists())) {
			prizesyml.createConfig("Prizes storage, do not touch - by PluginAuthor");
			prizesyml.getFileConfiguration().set(getItemsListPath(), GeneralDatas.getPrizesList());
		} else {
			prizesyml.loadList(getItemsListPath());
		}
		prizesyml.saveConfig();
	}
	
}
