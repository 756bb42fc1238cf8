/*
 * Collects the plugin's listeners into a list and registers each with the server's plugin manager;
 * setup must fill the list before the registration loop.
 */
package fr.calsavex.itemlottery.events.management;

import fr.calsavex.itemlottery.ItemLottery;
import fr.calsavex.itemlottery.events.Interact;
import fr.calsavex.itemlottery.events.InventoryClick;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

public class EventsManager 
{
	// Plugin's listeners;
	private static ArrayList<Listener> listeners = new ArrayList<Listener>();
	
	// Fills the listeners list;
	private static void setup()
	{
		// Player's listeners
		listeners.add(new Interact());	
		
		listeners.add(new InventoryClick());	
	}
	
	// Events registering;
	public static void registerEvents()
	{
		setup();
		
		for(Listener l : listeners)
			Bukkit.getPluginManager().registerEvents(l, ItemLottery.getInstance());
	}
}
