// Stand-in for the Bukkit API's EntityDamageEvent (Minecraft server 1.8 R3).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.CancellableEvent;

public class EntityDamageEvent extends CancellableEvent {

	/**
	 * Only three causes, where Bukkit's DamageCause has many more.
	 */
	public enum DamageCause {
		ENTITY_ATTACK, FALL, LAVA
	}

	private final Entity entity;
	private final DamageCause cause;
	private double damage;

	public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
		this.entity = damagee;
		this.cause = cause;
		this.damage = damage;
	}

	public Entity getEntity() { return entity; }
	public DamageCause getCause() { return cause; }
	public double getDamage() { return damage; }
}
