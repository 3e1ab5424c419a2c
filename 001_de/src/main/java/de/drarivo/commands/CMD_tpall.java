/*
 * Moves every other online player to the sender's position when the sender has permission
 * skypvp.mod, then tells everyone online about it, the sender included.
 */
package de.drarivo.commands;

import de.drarivo.main.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_tpall implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cs instanceof Player){
			Player p = (Player) cs;
			
			
			
			if(p.hasPermission("skypvp.mod")){
			
			for(Player all : Bukkit.getOnlinePlayers()){
				
				// Skipping the sender leaves them where they stand, yet the message below still
				// reaches them.
				if(all != p){
				all.teleport(p);
				
				}
				
				all.sendMessage(main.prefix + "Ihr wurdet alle zu §b" + p.getName() + " §7teleportiert!");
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
