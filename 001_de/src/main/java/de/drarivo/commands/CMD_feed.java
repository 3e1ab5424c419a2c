/*
 * Lets a skytime.admin player fill their own hunger bar; anyone else gets the shared no-permission
 * reply.
 */
package de.drarivo.commands;

import de.drarivo.main.main;
import de.drarivo.methods.NOPERMS;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_feed implements CommandExecutor{
		
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    Player p = (Player)sender;
	    if (p.hasPermission("skytime.admin")) {
	      if (cmd.getName().equalsIgnoreCase("feed")) { 
	        // 20 food points fill the bar of ten icons, which is why the message reports 10.
	        p.setFoodLevel(20);
	        p.sendMessage(main.prefix + "§7Dein Hunger wurde auf §910 §7gesetzt.");
	      }
	    }else{
	    	NOPERMS.noperms(p);
	    }
	    return true;
	  }

	}
