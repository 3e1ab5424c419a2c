/*
 * Counts each player's deaths in plugins/Scoreboard/tode.yml, adding one each time a death event
 * fires for them.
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

public class Deaths implements Listener{

    public Deaths(){
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e){
        Player p = e.getEntity();
        if(p.isDead()){
            this.tode(p, 1);
        }
    }

    public Integer tode(Player p, int amount){
        File file = new File("plugins/Scoreboard", "tode.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Read, increment, save: a stored 3 becomes 4, and a missing file or key starts at 0, so a
        // first death stores 1. If the save fails, the stack trace is printed and the new value is
        // still returned.
        int tode = cfg.getInt(p + ".tode");
        tode++;
        cfg.set(p + ".tode", tode);
        try {
            cfg.save(file);
        }catch (IOException e){
            e.printStackTrace();
        }
        return tode;
    }
}
