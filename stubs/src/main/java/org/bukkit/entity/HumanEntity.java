// Stand-in for the Bukkit API's HumanEntity (Minecraft server 1.8 R3).
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Extends Entity directly here, where Bukkit's HumanEntity extends LivingEntity.
 */
public interface HumanEntity extends Entity, org.bukkit.inventory.InventoryHolder {

	String getName();

	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);

	InventoryView getOpenInventory();

	void closeInventory();

	ItemStack getItemInHand();

	void setItemInHand(ItemStack item);

	ItemStack getItemOnCursor();

	GameMode getGameMode();

	void setGameMode(GameMode mode);
}
