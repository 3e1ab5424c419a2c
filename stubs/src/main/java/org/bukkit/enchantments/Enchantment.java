// Stand-in for the Bukkit API's Enchantment (Minecraft server 1.8 R3): the enchantments the plugins use, with
// their vanilla maximum levels.
package org.bukkit.enchantments;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL(4), DAMAGE_ALL(5), KNOCKBACK(2), FIRE_ASPECT(2), DURABILITY(3), ARROW_DAMAGE(5),
	ARROW_KNOCKBACK(2), ARROW_FIRE(1), LUCK(3);

	private final int maxLevel;

	Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
