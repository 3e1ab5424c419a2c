// Stand-in for the Bukkit API's Dye material data (Minecraft server 1.8 R3): a dye of one colour.
package org.bukkit.material;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Dye {

	private final DyeColor color;

	public Dye(DyeColor color) {
		this.color = color;
	}

	public ItemStack toItemStack() {
		return new ItemStack(Material.INK_SACK, 1, color.getDyeData());
	}
}
