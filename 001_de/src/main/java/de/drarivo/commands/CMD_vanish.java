/*
 * Lets a player holding skytime.vanish hide or show themselves to everyone online with "/vanish
 * an" or "/vanish aus". Non-player senders are refused first. Players without the permission get
 * the no-permission text and an anvil sound, and a wrong argument count prints the usage line.
 * Hiding broadcasts the same leave line format that the quit handler in JQL uses, and showing
 * broadcasts a matching join line.
 */
package de.drarivo.commands;

import de.drarivo.main.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_vanish implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(!(sender instanceof Player)){
			sender.sendMessage("Nein!");
			return true;
		}
		Player p = (Player)sender;
		
		if(!p.hasPermission("skytime.vanish")){
			p.sendMessage(main.noPerms);
			p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1F, 3F);
		}else{
		
			if(cmd.getName().equalsIgnoreCase("vanish")){
				
				// With exactly one argument that is neither an nor aus, nothing at all is sent.
				if(args.length == 1){
					
					if(args[0].equalsIgnoreCase("an")){
						
						p.sendMessage(main.prefix + "§7Du bist nun für alle Spieler §aunsichtbar§7.");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1F, 3F);
						
						// The loop also reaches p itself, so the player sees their own leave line
						// too.
						for(Player all : Bukkit.getOnlinePlayers()){
							all.hidePlayer(p);
							all.sendMessage("§8« §c- §8» " + p.getDisplayName());
						}
						
					}else if(args[0].equalsIgnoreCase("aus")){
						
						p.sendMessage(main.prefix + "§7Du bist nun für alle Spieler §cnicht mehr unsichtbar§7.");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1F, 3F);
						
						for(Player all : Bukkit.getOnlinePlayers()){
							all.showPlayer(p);
							all.sendMessage("§8« §a+ §8» " + p.getDisplayName());
						}
						
					}
				}else{
					
					p.sendMessage(main.prefix + "§cNutze: /vanish <an / aus>");
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1F, 3F);
				}  
				
			}
		}
		return true;
	}

}
