package de.drarivo.listener;

import de.drarivo.commands.SpawnCmd;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Sends every joining player to the spawn, once one is set.
 */
public class JoinListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Location loc = SpawnCmd.getSpawn();
		if(loc != null) {
			e.getPlayer().teleport(loc);
		}
	}
}
