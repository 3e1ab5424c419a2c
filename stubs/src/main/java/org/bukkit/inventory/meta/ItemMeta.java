// Stand-in for the Bukkit API's ItemMeta (Minecraft server 1.8 R3): display name, lore, enchantments and flags.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta implements Cloneable {

	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();
	private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

	public boolean hasDisplayName() { return displayName != null; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<String>(lore); }
	public Map<Enchantment, Integer> getEnchants() { return new LinkedHashMap<Enchantment, Integer>(enchants); }
	public void addItemFlags(ItemFlag... add) { for (ItemFlag f : add) flags.add(f); }

	/** Levels above the enchantment's maximum need ignoreLevelRestriction. */
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		// Only the upper bound is checked, and the same level again still gives true; Bukkit also
		// refuses levels below the start level and gives false when nothing changes.
		if (!ignoreLevelRestriction && level > ench.getMaxLevel()) {
			return false;
		}
		enchants.put(ench, level);
		return true;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemMeta && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta c = (ItemMeta) super.clone();
			c.lore = lore == null ? null : new ArrayList<String>(lore);
			c.enchants = new LinkedHashMap<Enchantment, Integer>(enchants);
			c.flags = EnumSet.noneOf(ItemFlag.class);
			c.flags.addAll(flags);
			return c;
		} catch (CloneNotSupportedException e) {
			throw new Error(e);
		}
	}

	@Override
	public String toString() {
		return "name=" + displayName + (lore == null ? "" : ", lore=" + lore) + (enchants.isEmpty() ? "" : ", enchants=" + enchants) + (flags.isEmpty() ? "" : ", flags=" + flags);
	}
}
