// Stand-in for the Bukkit API's PotionEffectType (Minecraft server 1.8 R3): the effect types the plugins use.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, CONFUSION, REGENERATION, BLINDNESS, ABSORPTION;

	public String getName() {
		return name();
	}
}
