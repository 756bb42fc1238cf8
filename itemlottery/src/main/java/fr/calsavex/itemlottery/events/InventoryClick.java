/*
 * Turns BigInventory windows into a prize-list editor and locks or unlocks the lottery windows by
 * title. Clicks in a BigInventory never move items; they edit the shared prize list and refresh
 * the view, and raw slots 0 and 8 page backward and forward.
 */
package fr.calsavex.itemlottery.events;

import fr.calsavex.itemlottery.utils.datas.GeneralDatas;
import fr.calsavex.itemlottery.utils.datas.SettingsDatas;
import fr.calsavex.itemlottery.utils.objects.BigInventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class InventoryClick implements Listener
{
	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
		if(e.getWhoClicked() instanceof Player)
		{
			Inventory inv = e.getInventory();
			Player p = (Player)e.getWhoClicked();
			
			if(inv.getTitle().equals(SettingsDatas.getLotteryDrawingTitle())) e.setCancelled(true);
			else if(inv.getTitle().equals(SettingsDatas.getGetYourPrizeTitle())) e.setCancelled(false);
			
			// Runs after the title checks, so for a BigInventory this cancel overrides any
			// uncancel set above.
			if(BigInventory.isInBigInventory(inv))
			{
				e.setCancelled(true);
				BigInventory binv = BigInventory.getFrom(inv);
				
				// Raw slots from 9 up to the top size minus one are the prize area. With a 54-slot
				// top, slot 20 removes the clicked item from the list.
				if(e.getRawSlot() < inv.getSize() && e.getRawSlot() > 8)
				{
					GeneralDatas.getPrizesList().remove(e.getCurrentItem());
					binv.update(p);
				}
				else
				{
					// Raw slots at or past the top size are the player's own inventory, so
					// clicking an item there adds it as a prize; an empty slot adds nothing.
					if(e.getRawSlot() > 8 && e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR)
					{
						GeneralDatas.getPrizesList().add(e.getCurrentItem());
						binv.update(p);
					}
				}
				
				// Slots 0 and 8 are the navigation row, so the clicks above never edit the list
				// from them.
				if(e.getRawSlot() == 0) p.openInventory(binv.getPreviousInventory(p.getOpenInventory().getTopInventory()));
				if(e.getRawSlot() == 8) p.openInventory(binv.getNextInventory(p.getOpenInventory().getTopInventory()));
			}
		}
	}
}
