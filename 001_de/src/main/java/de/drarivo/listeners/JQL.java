/*
 * On each player quit, sets the leave line to the player's display name. It then rebuilds the
 * scoreboard for the leaving player and for every player that getOnlinePlayers returns.
 */
package de.drarivo.listeners;

import de.drarivo.main.EpicScoreboard;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class JQL implements Listener {
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		
		e.setQuitMessage("§8« §c- §8» " + p.getDisplayName());
		
		  new EpicScoreboard(p).sendToPlayer(p);

		    for (Player all : Bukkit.getOnlinePlayers()) {
		    	new EpicScoreboard(all).sendToPlayer(all);
		    }
	}
}
