/*
 * Plays a prize draw for one player in a 45-slot inventory. A random index into the prize list is
 * fixed first; a repeating task then shows prizes in order until it reaches that index, placing
 * each as the configured mode directs. On the next run it shows the drawn prize in a fresh
 * inventory and cancels itself through the shared task id.
 */
package fr.calsavex.itemlottery.utils.objects;

import fr.calsavex.itemlottery.ItemLottery;
import fr.calsavex.itemlottery.utils.datas.GeneralDatas;
import fr.calsavex.itemlottery.utils.datas.SettingsDatas;
import fr.calsavex.itemlottery.utils.enums.LotteryType;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Lottery {

	/**
	 * The id of this draw's repeating task, which this draw cancels once it has shown its prize.
	 */
	private int task;
	private static Lottery instance;

	public Lottery() {
		instance = this;
	}

	public void draw(Player player) {
		final LotteryType type = SettingsDatas.getLotteryType();
		// Throws when the prize list is empty, so at least one prize must exist.
		final int randIdx = new Random().nextInt(GeneralDatas.getPrizesList().size());
		final Inventory inv = Bukkit.createInventory(null, 45, SettingsDatas.getLotteryDrawingTitle());

		// Runs on the main thread with no delay and then every 5 ticks.
		task = Bukkit.getScheduler().scheduleSyncRepeatingTask(ItemLottery.getInstance(), new Runnable() {
			int step = 0;
			@Override
			public void run() {
				// The inventory is reopened on every run, so if the player closes it during the
				// draw it comes back.
				player.openInventory(inv);
				// With randIdx 3, runs 1 to 3 show prizes 0, 1 and 2, and run 4 shows prize 3;
				// with randIdx 0 the first run goes straight to the result.
				if(step < randIdx) {
					inv.clear();
					player.playSound(player.getLocation(), Sound.ITEM_PICKUP, 1F, 1.7F);
					switch (type) {
					case NORMAL:
						inv.setItem(22, GeneralDatas.getPrizesList().get(step));
						break;
					case RANDOM:
						// Picks any slot from 0 to 44, since the inventory has 45 slots.
						inv.setItem(new Random().nextInt(inv.getSize()), GeneralDatas.getPrizesList().get(step));
						break;
					case INSTANT:
						// skip straight to the drawn prize; the increment below lands on randIdx
						step = randIdx - 1;
						break;
					default:
						Bukkit.broadcastMessage(GeneralDatas.getPrefix());
						break;
					}
					step++;
				} else {
					player.playSound(player.getLocation(), Sound.ITEM_BREAK, 1F, 1.7F);
					Bukkit.getScheduler().cancelTask(task);
					Inventory inv = Bukkit.createInventory(null, 45, SettingsDatas.getGetYourPrizeTitle());
					// Here step equals randIdx, so the prize shown is the one drawn at the start.
					inv.setItem(22, GeneralDatas.getPrizesList().get(step));
					player.openInventory(inv);
				}
			}
		}, 0, 5);
	}

}
