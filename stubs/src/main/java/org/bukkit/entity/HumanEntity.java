// Stand-in for the Bukkit API of the Minecraft server (not the real one): a player's body, with its inventory and open view.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class HumanEntity {

	private final String name;
	private final Inventory inventory;
	private int heldSlot;
	private InventoryView view;

	public HumanEntity(String name) {
		this.name = name;
		this.inventory = new Inventory(null, 36, name);
	}

	public String getName() {
		return name;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getHeldSlot() {
		return heldSlot;
	}

	public void setHeldSlot(int slot) {
		if (slot < 0 || slot > 8) throw new IllegalArgumentException("The held slot is one of the hotbar's, 0 to 8");
		heldSlot = slot;
	}

	/**
	 * The held stack itself, or air when the hand is empty.
	 */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItem(heldSlot, item);
	}

	/**
	 * The open view, or null when the player sees only the world.
	 */
	public InventoryView getOpenInventory() {
		return view;
	}

	public InventoryView openInventory(Inventory top) {
		view = new InventoryView(top, inventory);
		return view;
	}

	public void closeInventory() {
		view = null;
	}
}
