/*
 * Bukkit entry point for the plugin: enabling stores this object in the static instance field and
 * then loads through PluginLoader, and disabling clears the field and then unloads.
 */
package fr.calsavex.itemlottery;

import fr.calsavex.itemlottery.utils.PluginLoader;

import org.bukkit.plugin.java.JavaPlugin;

public class ItemLottery extends JavaPlugin {

    static ItemLottery instance; // Instance du plugin

    @Override
    public void onEnable() {
        instance = this;
        PluginLoader.LOAD();

    }
    @Override
    public void onDisable() {
        instance = null;
        PluginLoader.UNLOAD();

    }

    // API

    public static ItemLottery getInstance() {return instance;}
}
