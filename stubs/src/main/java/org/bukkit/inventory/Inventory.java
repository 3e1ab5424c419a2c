// Stand-in for the Bukkit API's Inventory (Minecraft server 1.8 R3): a titled row of slots.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/**
 * A class with public constructors here, unlike Bukkit, where Inventory is an interface and
 * inventories come from the server.
 */
public class Inventory {

	private final InventoryHolder holder;
	private final String title;
	protected final ItemStack[] items;

	public Inventory(InventoryHolder holder, int size, String title) {
		if (size % 9 != 0 || size < 9 || size > 54) {
			throw new IllegalArgumentException("Chests must have a size that is a multiple of 9 between 9 and 54!");
		}
		this.holder = holder;
		this.items = new ItemStack[size];
		this.title = title;
	}

	protected Inventory(InventoryHolder holder, String title, int size) {
		this.holder = holder;
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() { return title; }
	public String getTitle() { return title; }
	public int getSize() { return items.length; }
	public InventoryHolder getHolder() { return holder; }

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item == null || item.getType() == Material.AIR ? null : item.clone();
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void clear() {
		for (int i = 0; i < items.length; i++) {
			items[i] = null;
		}
	}

	public boolean contains(Material type) {
		for (ItemStack i : items) {
			if (i != null && i.getType() == type) {
				return true;
			}
		}
		return false;
	}

	/** Fills stacks of the same item up to their max size, then empty slots; what doesn't fit comes back by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int a = 0; a < add.length; a++) {
			ItemStack item = add[a];
			// A null stack is skipped here, where CraftBukkit's addItem throws for a null element.
			if (item == null || item.getType() == Material.AIR) {
				continue;
			}
			int rest = item.getAmount();
			for (int i = 0; i < storageSize() && rest > 0; i++) {
				if (items[i] != null && items[i].isSimilar(item)) {
					int put = Math.min(rest, item.getMaxStackSize() - items[i].getAmount());
					if (put > 0) {
						items[i].setAmount(items[i].getAmount() + put);
						rest -= put;
					}
				}
			}
			for (int i = 0; i < storageSize() && rest > 0; i++) {
				if (items[i] == null) {
					ItemStack copy = item.clone();
					copy.setAmount(Math.min(rest, item.getMaxStackSize()));
					items[i] = copy;
					rest -= copy.getAmount();
				}
			}
			if (rest > 0) {
				ItemStack copy = item.clone();
				copy.setAmount(rest);
				left.put(a, copy);
			}
		}
		return left;
	}

	protected int storageSize() {
		return items.length;
	}
}
