/*
 * Reads lottery settings from the settings configuration: the two inventory titles, the draw mode
 * and the ticket item. Each call performs a fresh lookup on the same configuration object.
 */
package fr.calsavex.itemlottery.utils.datas;

import fr.calsavex.itemlottery.utils.config.files.SettingsYml;
import fr.calsavex.itemlottery.utils.enums.LotteryType;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

public class SettingsDatas {

	private static FileConfiguration fc = SettingsYml.getConfig().getFileConfiguration();

	public static String getLotteryDrawingTitle() {
		return fc.getString(SettingsYml.getLotteryDrawingTitlePath());
	}

	public static String getGetYourPrizeTitle() {
		return fc.getString(SettingsYml.getGetYourPrizeTitlePath());
	}

	public static LotteryType getLotteryType() {
		// valueOf needs the stored text to match a constant name exactly, such as NORMAL; any
		// other text, or a missing key, throws.
		return LotteryType.valueOf(fc.getString(SettingsYml.getLotteryTypePath()));
	}

	public static ItemStack getLotteryTicket() {
		// Gives null when no item is stored at that path.
		return fc.getItemStack(SettingsYml.getLotteryTicketPath());
	}

}
