/*
 * Answers /freesign for skypvp.mod holders with a confirmation and a level-up sound. The shown
 * code changes no state and only sends messages. Players without the permission get a title and an
 * anvil sound instead.
 */
package de.drarivo.commands;

import com.connorlinfoot.titleapi.TitleAPI;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class CMD_freesign implements CommandExecutor, Listener{
	
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    Player p = (Player)sender;
	    if (cmd.getName().equalsIgnoreCase("freesign")) {
	    	if(p.hasPermission("skypvp.mod")){
	    		p.sendMessage("§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l| §7ab jetzt sind Free-Signs");
	    		p.sendMessage("§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l| §aaktiviert§7!");
	    		 p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 1);	    		
	    	}else{
	    		// The three 30s are the title's timing values in ticks; the subtitle carries the
	    		// refusal.
	    		TitleAPI.sendFullTitle(p, 30, 30, 30, "§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l|", "§cKeine Rechte!");
	    		 p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
	    	}
	    }
	return false;}
}
