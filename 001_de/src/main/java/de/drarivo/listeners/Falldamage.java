/*
 * Cancels fall damage for players only; other entities and other damage causes pass through
 * unchanged.
 */
package de.drarivo.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

/**
 * Players take no fall damage.
 */
public class Falldamage implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// Both checks must hold: a player hit by an arrow still takes damage.
		if (e.getEntity() instanceof Player && e.getCause() == DamageCause.FALL) {
			e.setCancelled(true);
		}
	}

}
