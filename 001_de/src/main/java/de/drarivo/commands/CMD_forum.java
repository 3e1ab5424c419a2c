/*
 * Prints a fixed forum notice to the player, framed by two banner lines.
 */
package de.drarivo.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_forum implements CommandExecutor{

	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    Player p = (Player)sender;
	      p.sendMessage("§6§m          §7§m          §8§m          §8< §e§lFORUM §8>§8§m          §7§m          §6§m          ");
	      // A lone color code shows as an empty line, spacing the notice from the banners.
	      p.sendMessage("§e");
	      p.sendMessage("§6Unser Forum ist unter §ewww.forum.example §6bald erreichbar. §cEs ist momentan noch in Arbeit.");
	      p.sendMessage("§d");
	      // True keeps Bukkit from also printing the usage text.
	      p.sendMessage("§6§m          §7§m          §8§m          §8< §e§lFORUM §8>§8§m          §7§m          §6§m          ");	    return true;
	  }
	}
