/*
 * Answers a player's request for another online player's death count. It first checks that the
 * sender is a player, holds score.tode and named exactly one target, then reads tode.yml from disk
 * on every call and replies in chat.
 */
package de.drarivo.commands;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class TodeAbfrage implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("score.tode")) {
				if(args.length == 1) {
					
					// getPlayer only finds players who are online, so an offline name gets the
					// not-online reply.
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null) {
						
						File todeFile = new File("plugins/Scoreboard", "tode.yml");
						FileConfiguration todeCfg = YamlConfiguration.loadConfiguration(todeFile);
						// getInt yields 0 when the entry is missing, so a player with no recorded
						// deaths is reported as having 0.
						int tode = todeCfg.getInt(target + ".tode");
						
						p.sendMessage("§aDer Spieler §6" + target.getName() + " §ahat §6" + tode + " §aTode!");
						
					} else {
						
						p.sendMessage("§cDer Spieler §6" + args[0] + " §cist nicht online!");
						
					}
					
				} else {
					
					p.sendMessage("§aBitte benutze §6/tode <Player>§a!");
					
				}
				
			} else {
				
				p.sendMessage("§cDazu hast du keine Rechte!");
				
			}
			
		} else {
			
			sender.sendMessage("Du musst ein Spieler sein!");
			
		}
		// Returning true on every path keeps Bukkit from printing the command's usage text, since
		// each branch sends its own message.
		return true;
	}

}
