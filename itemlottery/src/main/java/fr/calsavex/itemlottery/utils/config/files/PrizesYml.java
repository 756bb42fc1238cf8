/*
 * Keeps the prize list in prizes.yml under the items key. On first start it writes the current
 * list with a header; otherwise it appends the stored items to the shared list. It saves in both
 * cases.
 */
package fr.calsavex.itemlottery.utils.config.files;

import fr.calsavex.itemlottery.utils.config.IlConfig;
import fr.calsavex.itemlottery.utils.datas.GeneralDatas;

public class PrizesYml 
{
	private static IlConfig prizesyml = new IlConfig("ItemLottery", "prizes.yml");
	
	private static String prizesListPath = "items";
	
	public static IlConfig getConfig()
	{
		return prizesyml;
	}

	public static String getItemsListPath() 
	{
		return prizesListPath;
	}
	
	public static void setup()
	{
		if(!prizesyml.getFile().exists())
		{
			prizesyml.createConfig("Prizes storage, do not touch - by SampleAuthor");
			prizesyml.getFileConfiguration().set(getItemsListPath(), GeneralDatas.getPrizesList());
		}
		else prizesyml.loadList(getItemsListPath());
		
		prizesyml.saveConfig();
	}
}
