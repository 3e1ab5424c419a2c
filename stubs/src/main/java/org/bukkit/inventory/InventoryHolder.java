// Stand-in for the Bukkit API's InventoryHolder (Minecraft server 1.8 R3).
package org.bukkit.inventory;

public interface InventoryHolder {

	Inventory getInventory();
}
