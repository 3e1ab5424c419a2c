/*
 * Handles a player-only command: with the spawn.wc permission and no arguments it sets the
 * sender's current world to day and clears rain and thunder, and any other case just sends a
 * message back.
 */
package de.drarivo.commands;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TimeWeather implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    		if(sender instanceof Player) {
    			Player p = (Player) sender;
    			if(p.hasPermission("spawn.wc")) {
    				if(args.length == 0) {
    					World w = p.getWorld();
    					w.setTime(300);
    					w.setStorm(false);
    	    				w.setThundering(false);
    	    				p.sendMessage("§aDu hast die Zeit erfolgreich auf Tag gesetzt und das Wetter auf klar!");
    				} else {
    					p.sendMessage("§aBitte benutze §6/t§a!");
    				}
    			} else {
    				p.sendMessage("§cDazu hast du keine Rechte!");
    			}
    		} else {
    			sender.sendMessage("Du kannst diesen Command nur als aktiver MC-Spieler ausführen!");
    		}
        // Returning true on every path keeps Bukkit from printing the command's usage message.
        return true;
    }
}
