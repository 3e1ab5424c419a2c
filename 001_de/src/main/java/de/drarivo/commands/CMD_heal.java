/*
 * Lets a skytime.admin player restore their own health; anyone else gets the shared no-permission
 * reply.
 */
package de.drarivo.commands;

import de.drarivo.main.main;
import de.drarivo.methods.NOPERMS;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_heal implements CommandExecutor{
	
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    Player p = (Player)sender;
	    if (p.hasPermission("skytime.admin")) {
	      if (cmd.getName().equalsIgnoreCase("heal")) { 
	        // 20.0 points are ten full hearts, hence the 10 in the message.
	        p.setHealth(20.0D);
	        p.sendMessage(main.prefix + "§7Dein Lebel wurde auf §910 §7gesetzt.");
	      }
	    }else{
	    	NOPERMS.noperms(p);
	    }
	    return true;
	  }

	}
