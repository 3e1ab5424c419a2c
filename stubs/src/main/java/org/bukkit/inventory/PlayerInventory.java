// Stand-in for the Bukkit API's PlayerInventory (Minecraft server 1.8 R3): 36 slots, the held one of the hotbar,
// and four armour slots.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;

public class PlayerInventory extends Inventory {

	private final HumanEntity owner;
	private int held;

	public PlayerInventory(HumanEntity owner) {
		super(null, "container.inventory", 40);
		this.owner = owner;
	}

	public HumanEntity getHolder() { return owner; }

	@Override
	public int getSize() { return 36; }

	@Override
	protected int storageSize() { return 36; }

	/** The held item itself, or an AIR stack for an empty hand. */
	public ItemStack getItemInHand() {
		return items[held] == null ? new ItemStack(Material.AIR) : items[held];
	}

	public void setItemInHand(ItemStack item) { setItem(held, item); }
	public ItemStack getBoots() { return items[36]; }
	public ItemStack getLeggings() { return items[37]; }
	public ItemStack getChestplate() { return items[38]; }
	public ItemStack getHelmet() { return items[39]; }
	public void setBoots(ItemStack item) { setItem(36, item); }
	public void setHelmet(ItemStack item) { setItem(39, item); }

	public ItemStack[] getArmorContents() {
		return new ItemStack[] { items[36], items[37], items[38], items[39] };
	}

	public void setArmorContents(ItemStack[] armor) {
		for (int i = 0; i < 4; i++) {
			setItem(36 + i, armor == null || armor.length <= i ? null : armor[i]);
		}
	}

	@Override
	public void clear() {
		for (int i = 0; i < 36; i++) {
			items[i] = null;
		}
	}
}
