/*
 * Splits an item list across pages of 54 slots, with a header of glass panes in the top row and
 * items in slots 9 to 53, which gives 45 per page. update rebuilds the pages from the list each
 * time, so the list can change between calls. A static registry of every instance lets click
 * handling find the view that owns an inventory, and previous and next page lookups wrap around at
 * both ends.
 */
package fr.calsavex.itemlottery.utils.objects;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class BigInventory {

	private ArrayList<Inventory> invList = new ArrayList<>();
	private ArrayList<ItemStack> itemList;
	/**
	 * Every instance joins this registry in its constructor; the shown code never removes one.
	 */
	private static ArrayList<BigInventory> manager = new ArrayList<>();

	public BigInventory(ArrayList<ItemStack> itemsList) {
		this.itemList = itemsList;
		manager.add(this);
	}

	public ArrayList<Inventory> getInvList(){
		return invList;
	}

	public void update(Player player) {
		if(invList.isEmpty()) setupInvList();
		// At a size of 0 or 1 modulo 45 the page count may have changed: 45 items fit on one page
		// and 46 need two, so the pages are rebuilt and the player is moved to the last one.
		if(itemList.size() % 45 == 0 || itemList.size() % 45 == 1) {
			player.closeInventory();
			invList.clear();
			setupInvList();
			player.openInventory(invList.get(invList.size()-1));
		}
		for(Inventory inv : invList) {
			inv.clear();
			setupInventory(inv);
		}
		fillInventories();
	}

	private void setupInvList() {
		int invAmount;
		// Rounds up: 90 items give 2 pages, 91 give 3, and an empty list still gets 1 page.
		if(itemList.size() > 0) invAmount = itemList.size() % 45 == 0 ? itemList.size() / 45 : (itemList.size() / 45) + 1;
		else invAmount = 1;
		for(int i = 1; i <= invAmount; i++) {
			Inventory inv = Bukkit.createInventory(null, 54, "§5Page§3 "+i+"§5 of§3 "+invAmount);
			setupInventory(inv);
			invList.add(inv);
		}
	}

	private void fillInventories() {
		int idx = 0;
		for(Inventory inv : invList) {
			int slot = 9;
			// idx carries over between pages, so page 1 holds items 0 to 44 and page 2 starts at
			// item 45.
			for (; idx <= itemList.size()-1 && slot <= 53; idx++, slot++) {
				inv.setItem(slot, itemList.get(idx));
			}
		}
	}

	private void setupInventory(Inventory inv) {
		inv.setItem(0, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14));
		inv.setItem(8, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5));
		// Fills the slots between the two corner panes so that the whole top row stays free of
		// items.
		for(int i = 1; i < 8; i++) {
			inv.setItem(i, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15));
		}
	}

	public Inventory getPreviousInventory(Inventory inv) {
		int currentIdx = invList.indexOf(inv);
		// The first page's previous page is the last page.
		if(currentIdx != 0) return invList.get(currentIdx-1);
		return invList.get(invList.size()-1);
	}

	public Inventory getNextInventory(Inventory inv) {
		int currentIdx = invList.indexOf(inv);
		// The last page's next page is the first page.
		if(currentIdx != invList.size()-1) return invList.get(currentIdx+1);
		return invList.get(0);
	}

	/**
	 * Every registered BigInventory is checked.
	 * 
	 * @param inv
	 * @return <code>null</code> if no BigInventory else true or false
	 */
	public static Boolean isInBigInventory(Inventory inv) {
		for(BigInventory binv : manager) {
			if(binv.invList.contains(inv)) return true;
		}
		// null only when no instance has been created yet.
		return manager.isEmpty() ? null : false;
	}

	public static BigInventory getFrom(Inventory inv) {
		for(BigInventory binv : manager) {
			if(binv.invList.contains(inv)) return binv;
		}
		return null;
	}
}
