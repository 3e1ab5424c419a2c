/*
 * Pulls a named online player to the sender's location, the reverse of the tp command, built the
 * same way: one argument, a self test, an online test and refusals with an anvil sound. The
 * permission here is skypvp.azubi.
 */
package de.drarivo.commands;

import de.drarivo.main.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_tphere implements CommandExecutor {
	
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cs instanceof Player){
			Player p = (Player) cs;
			
			if(p.hasPermission("skypvp.azubi")){
				
				if(args.length == 1){
					
					Player p2 = Bukkit.getPlayer(args[0]);
					
					// The reference comparison runs before the null test. Null never equals p, so
					// an unknown name reaches the online test and gets the not-online message.
					if(p2 != p){
					if(p2 != null){
					
						// Only the target moves, and only the sender is told.
						p2.teleport(p);
					p.sendMessage(main.prefix + "Du hast §e" + p2.getName() + " §7zu dir teleportiert!");
					
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
					
					
				} else {
					p.sendMessage(main.prefix + "§cDieser Spieler ist nicht online!");
					
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 5, 5);
				}
					} else {
						p.sendMessage(main.prefix + "§cDu kannst das nicht an dir selber ausführen!");
						p.playSound(p.getLocation(), Sound.ANVIL_LAND, 5, 5);
					}
				
				
			} else if(args.length < 1 || args.length > 1){
				
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 5, 5);
				p.sendMessage(main.prefix + "§cNutze: /tphere <Spieler>");
			}
		
		} else {
			p.sendMessage(main.prefix + "§cKeine Rechte.");
			
			p.playSound(p.getLocation(), Sound.ANVIL_LAND, 5, 5);
			}
	} else {
		cs.sendMessage("Nein!");
	}
		return true;
	}

}
