/*
 * Wraps one YAML file under the plugins folder with its loaded configuration. Callers may set a
 * header, edit the configuration directly, then save. loadList copies a stored item list into the
 * shared prize list, and reloadAll re-reads the three plugin files.
 */
package fr.calsavex.itemlottery.utils.config;

import fr.calsavex.itemlottery.utils.config.files.MessagesYml;
import fr.calsavex.itemlottery.utils.config.files.PrizesYml;
import fr.calsavex.itemlottery.utils.config.files.SettingsYml;
import fr.calsavex.itemlottery.utils.datas.GeneralDatas;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class IlConfig 
{
	private File file;
	private FileConfiguration config;

	public IlConfig(String pluginName, String fileName)
	{
		// The path is relative to the server's working directory: "ItemLottery" and "prizes.yml"
		// give plugins/ItemLottery/prizes.yml.
		this.file = new File("plugins/" + pluginName + "/" + fileName);
		this.config = YamlConfiguration.loadConfiguration(file);
	}

	public void createConfig(String header)
	{
		// Sets the header only in memory; it reaches the file at the next save.
		config.options().header(header);
	}

	public void saveConfig()
	{
		try 
		{
			config.save(file);
		} 
		catch (IOException ex) 
		{ 
			// Failures are printed and not rethrown, so callers cannot tell whether the save
			// worked.
			ex.printStackTrace(); 
		}
	}

	public FileConfiguration getFileConfiguration()
	{
		return config;
	}

	public File getFile()
	{
		return file;
	}

	public void saveList(ArrayList<ItemStack> listToSave, String path)
	{
		getFileConfiguration().set(path, listToSave);
		saveConfig();
	}

	@SuppressWarnings("unchecked")
	public void loadList(String path)
	{
		List<ItemStack> list = (List<ItemStack>) getFileConfiguration().getList(path);
		// Appends the items; it does not replace what the prize list already holds.
		for(ItemStack is : list) GeneralDatas.getPrizesList().add(is);
	}

	public void reload()
	{
		try
		{
			config.load(file);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Reloads all plugin config files from disk;
	 * */
	public static void reloadAll()
	{
		PrizesYml.getConfig().reload();
		MessagesYml.getConfig().reload();
		SettingsYml.getConfig().reload();
	}
}
