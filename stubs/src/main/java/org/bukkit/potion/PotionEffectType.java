// Stand-in for the Bukkit API's PotionEffectType (Minecraft server 1.8 R3): the effect types the plugins use.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, FAST_DIGGING, INCREASE_DAMAGE, HEAL, JUMP, CONFUSION, REGENERATION, DAMAGE_RESISTANCE,
	FIRE_RESISTANCE, WATER_BREATHING, INVISIBILITY, BLINDNESS, NIGHT_VISION, ABSORPTION;

	public String getName() {
		return name();
	}
}
