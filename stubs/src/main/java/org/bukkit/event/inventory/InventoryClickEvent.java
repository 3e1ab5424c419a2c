// Stand-in for the Bukkit API's InventoryClickEvent (Minecraft server 1.8 R3): a click on a raw slot of a view.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.CancellableEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends CancellableEvent {

	private final InventoryView view;
	private final int rawSlot;

	public InventoryClickEvent(InventoryView view, int rawSlot) {
		this.view = view;
		this.rawSlot = rawSlot;
	}

	public HumanEntity getWhoClicked() { return view.getPlayer(); }
	public Inventory getInventory() { return view.getTopInventory(); }
	public Inventory getClickedInventory() { return view.getInventory(rawSlot); }
	public int getRawSlot() { return rawSlot; }
	public int getSlot() { return view.convertSlot(rawSlot); }

	/** An empty slot gives an AIR stack and a click outside the window null, as on the 1.8 host. */
	public ItemStack getCurrentItem() {
		if (getClickedInventory() == null) {
			return null;
		}
		ItemStack item = getClickedInventory().getItem(getSlot());
		return item == null ? new ItemStack(org.bukkit.Material.AIR) : item;
	}
}
