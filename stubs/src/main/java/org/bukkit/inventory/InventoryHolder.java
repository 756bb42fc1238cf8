// Stand-in for the Bukkit API of the Minecraft server (not the real one): what an inventory belongs to.
package org.bukkit.inventory;

public interface InventoryHolder {
}
