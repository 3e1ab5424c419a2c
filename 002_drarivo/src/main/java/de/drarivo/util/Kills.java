/*
 * Counts kills. On each player death that has a killer, kills() loads
 * plugins/Scoreboard/kills.yml, adds one to the killer's entry, saves the file and returns the new
 * count. The file is read anew on every call, so nothing is kept in memory between deaths.
 */
package de.drarivo.util;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Counterpart of Deaths: counts a kill for the killer in kills.yml, keyed like tode.yml.
 */
public class Kills implements Listener{

	public Kills(){
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e){
		Player k = e.getEntity().getKiller();
		// A death with no killing player counts for no one.
		if(k != null){
			this.kills(k, 1);
		}
	}

	public Integer kills(Player p, int amount){
		File file = new File("plugins/Scoreboard", "kills.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// The key is the player's string form plus ".kills"; a missing entry reads as 0, so the
		// first kill stores 1.
		int kills = cfg.getInt(p + ".kills");
		kills++;
		cfg.set(p + ".kills", kills);
		try {
			cfg.save(file);
		}catch (IOException e){
			e.printStackTrace();
		}
		return kills;
	}
}
