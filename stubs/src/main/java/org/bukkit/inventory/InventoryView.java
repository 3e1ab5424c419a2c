// Stand-in for the Bukkit API's InventoryView (Minecraft server 1.8 R3): what a player looks at, the opened
// inventory on top of their own.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryView {

	private final Inventory top;
	private final HumanEntity player;

	public InventoryView(Inventory top, HumanEntity player) {
		this.top = top;
		this.player = player;
	}

	public Inventory getTopInventory() { return top; }
	public Inventory getBottomInventory() { return player.getInventory(); }
	public HumanEntity getPlayer() { return player; }
	public String getTitle() { return top.getTitle(); }

	/** The inventory a raw slot lies in: the top one first, then the player's 36 slots; none outside (-999). */
	public Inventory getInventory(int rawSlot) {
		return rawSlot == -999 ? null : rawSlot < top.getSize() ? top : getBottomInventory();
	}

	public int convertSlot(int rawSlot) {
		return rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize();
	}
}
