// Stand-in for the Bukkit API's ItemFrame (Minecraft server 1.8 R3): a frame at a place, holding one item.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class ItemFrame implements Entity {

	private final Location location;
	private ItemStack item;

	public ItemFrame(Location location, ItemStack item) {
		this.location = location;
		setItem(item);
	}

	public ItemStack getItem() {
		return item.clone();
	}

	public void setItem(ItemStack item) {
		this.item = item == null ? new ItemStack(Material.AIR) : item.clone();
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}
}
