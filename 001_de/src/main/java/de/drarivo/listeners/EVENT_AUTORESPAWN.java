package de.drarivo.listeners;

import de.drarivo.main.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Respawns a dead player by itself one tick after the death, so the death screen is skipped.
 */
public class EVENT_AUTORESPAWN implements Listener {

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		final Player p = e.getEntity();
		Bukkit.getScheduler().scheduleSyncDelayedTask(main.plugin, new Runnable() {

			@Override
			public void run() {
				p.spigot().respawn();
			}
		}, 1L);
	}

}
