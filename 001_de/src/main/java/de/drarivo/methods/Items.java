/*
 * Static helpers that build ItemStacks with a display name, plus one enchantment, one lore line or
 * a head owner. Each builds the stack, edits its meta and writes the meta back, because changes to
 * the meta copy only take effect through setItemMeta.
 */
package de.drarivo.methods;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Item builders for the menus and the shop.
 */
public class Items {

	public static ItemStack createItem(Material material, int amount, int data, String name) {
		// The data value is cast to short and becomes the stack's damage value, which the shop
		// uses to pick variants of one material.
		ItemStack item = new ItemStack(material, amount, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * The level may be above the vanilla limit.
	 */
	public static ItemStack createEnchantmentItem(Material material, int amount, int data, String name, Enchantment ench, int level) {
		ItemStack item = new ItemStack(material, amount, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.addEnchant(ench, level, true);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * Builds the item from its old numeric id, with one lore line.
	 */
	@SuppressWarnings("deprecation")
	public static ItemStack IDStack1(String name, int id, String lore, int amount) {
		ItemStack item = new ItemStack(Material.getMaterial(id), amount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		// Arrays.asList turns the single line into the whole lore.
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack createHeadItem(String owner, String name) {
		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		meta.setOwner(owner);
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

}
