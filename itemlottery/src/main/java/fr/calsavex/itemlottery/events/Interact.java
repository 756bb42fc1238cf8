/*
 * Handles a player using an item. When the held item is a lottery ticket, one ticket is taken and
 * a draw runs; if the prize list is empty, the player is told so instead.
 */
package fr.calsavex.itemlottery.events;

import fr.calsavex.itemlottery.utils.datas.GeneralDatas;
import fr.calsavex.itemlottery.utils.datas.MessagesDatas;
import fr.calsavex.itemlottery.utils.datas.SettingsDatas;
import fr.calsavex.itemlottery.utils.objects.Lottery;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Interact implements Listener 
{
	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		
		if(p.getItemInHand() != null)
		{
			// Compares a one-item copy because ItemStack equality includes the amount, so a stack
			// of 5 tickets would otherwise never match.
			ItemStack ih = p.getItemInHand().clone();
			ih.setAmount(1);
			
			if(!GeneralDatas.getPrizesList().isEmpty())
			{
				if(ih.equals(SettingsDatas.getLotteryTicket()))
				{
					// The real held stack changes here: 5 tickets become 4, and a single ticket
					// empties the hand, before the draw starts.
					ItemStack is = p.getItemInHand();
					if(is.getAmount() > 1)
					{
						is.setAmount(is.getAmount() - 1);
					}
					else
					{
						p.setItemInHand(new ItemStack(Material.AIR));
					}

					new Lottery().draw(p);
				}
			}
			else if(ih.equals(SettingsDatas.getLotteryTicket()))
			{
				p.sendMessage(GeneralDatas.getPrefix() + MessagesDatas.getPrizesListEmpty());
			}
		}
	}
}
