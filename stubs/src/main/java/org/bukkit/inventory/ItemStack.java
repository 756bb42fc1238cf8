// Stand-in for the Bukkit API of the Minecraft server (not the real one): an amount of one item type with its data value.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

public class ItemStack implements Cloneable {

	private final Material type;
	private int amount;
	private final short data;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return data;
	}

	/**
	 * Same type and data, whatever the amount: such stacks pile up in one slot.
	 */
	public boolean isSimilar(ItemStack other) {
		// Only type and data count; Bukkit also compares item meta.
		return other != null && type == other.type && data == other.data;
	}

	@Override
	public ItemStack clone() {
		return new ItemStack(type, amount, data);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack && isSimilar((ItemStack) o) && amount == ((ItemStack) o).amount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, data);
	}

	@Override
	public String toString() {
		return type + " x" + amount + (data != 0 ? " data " + data : "");
	}
}
