// Stand-in for the Bukkit API of the Minecraft server (not the real one): a titled row of slots.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;

public class Inventory {

	/**
	 * Every type stacks to 64 here; Bukkit stacks each type only to its own maximum.
	 */
	private static final int MAX_STACK = 64;

	private final String title;
	private final ItemStack[] items;

	public Inventory(InventoryHolder holder, int size, String title) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	/**
	 * The stack in that slot itself, so changing it changes the inventory; null when the slot is
	 * empty.
	 */
	public ItemStack getItem(int slot) {
		return items[slot];
	}

	/**
	 * The slot gets a copy of the item; null or air empties it.
	 */
	public void setItem(int slot, ItemStack item) {
		items[slot] = item == null || item.getType() == Material.AIR ? null : item.clone();
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	/**
	 * Each item tops up similar stacks to 64, then fills empty slots; what does not fit is given
	 * back, keyed by its index in the arguments.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			int amount = add[i].getAmount();
			for (int s = 0; s < items.length && amount > 0; s++) {
				if (!add[i].isSimilar(items[s])) continue;
				int moved = Math.max(0, Math.min(amount, MAX_STACK - items[s].getAmount()));
				items[s].setAmount(items[s].getAmount() + moved);
				amount -= moved;
			}
			for (int s = 0; s < items.length && amount > 0; s++) {
				if (items[s] != null) continue;
				items[s] = add[i].clone();
				items[s].setAmount(Math.min(amount, MAX_STACK));
				amount -= items[s].getAmount();
			}
			if (amount > 0) {
				ItemStack rest = add[i].clone();
				rest.setAmount(amount);
				left.put(i, rest);
			}
		}
		return left;
	}
}
