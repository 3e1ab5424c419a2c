// Stand-in for the Bukkit API's PotionEffect (Minecraft server 1.8 R3).
package org.bukkit.potion;

public class PotionEffect {

	private final PotionEffectType type;
	private final int duration, amplifier;

	/**
	 * A null type is accepted here, while Bukkit rejects it.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public PotionEffectType getType() { return type; }

	@Override
	public String toString() {
		return type + ":" + duration + "t-x" + amplifier;
	}
}
