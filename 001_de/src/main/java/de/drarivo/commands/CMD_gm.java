/*
 * Switches the sender's game mode either through /gm with a number, guarded by skypvp.admin, or
 * through the shortcuts gmc, gms and gma, guarded by skypvp.gm. The two permission blocks run one
 * after the other. Their else branches are arranged so that a refused /gm gets only the title and
 * a refused shortcut gets only the chat reply.
 */
package de.drarivo.commands;

import com.connorlinfoot.titleapi.TitleAPI;

import de.drarivo.main.main;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_gm implements CommandExecutor{

	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    Player p = (Player)sender;
	    if (p.hasPermission("skypvp.admin")) {
	      if (cmd.getName().equalsIgnoreCase("gm") && args.length == 0) { 
	          p.sendMessage(main.prefix + "§a/gm §8< §c0 §8/ §c1 §8/ §c2 §8/ §c3 §8>");
	      }
	        // The numeric argument is checked whatever the command name. An admin who also holds
	        // skypvp.gm and types gmc 0 first gets survival here and then creative below. Any
	        // argument other than 0 to 3 does nothing.
	        if (args.length == 1) {
	          if (args[0].equalsIgnoreCase("0")) {
	            p.setGameMode(GameMode.SURVIVAL);
	            p.sendMessage(main.prefix + "§7Du bist jetzt im Gamemode §a0§7!");
	          }
	          if (args[0].equalsIgnoreCase("1")) {
	            p.setGameMode(GameMode.CREATIVE);
	            p.sendMessage(main.prefix + "§7Du bist jetzt im Gamemode §a1§7!");
	          }
	          if (args[0].equalsIgnoreCase("2")) {
	            p.setGameMode(GameMode.ADVENTURE);
	            p.sendMessage(main.prefix + "§7Du bist jetzt im Gamemode §a2§7!");
	          }
	          if (args[0].equalsIgnoreCase("3")) {
	            p.setGameMode(GameMode.SPECTATOR);
	            p.sendMessage(main.prefix + "§7Du bist jetzt im Gamemode §a3§7!");
	          }
	        }
	    }else if (cmd.getName().equalsIgnoreCase("gm")) {
	        // This reply belongs to /gm, the skypvp.gm reply below to the shortcuts.
	        TitleAPI.sendFullTitle(p, 30, 30, 30, main.prefix, "§cKeine Rechte!");
		    p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);	    }
	    
	      if (p.hasPermission("skypvp.gm")) {
          if (cmd.getName().equalsIgnoreCase("gmc")) {
              p.sendMessage(main.prefix + "§7Du bist nun im Gamemode §b1§7!");
              p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 3);
              p.setGameMode(GameMode.CREATIVE);
          } else if(cmd.getName().equalsIgnoreCase("gms")) {
              p.sendMessage(main.prefix + "§7Du bist nun im Gamemode §b0§7!");
              p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 3);
              p.setGameMode(GameMode.SURVIVAL);
          }else if(cmd.getName().equalsIgnoreCase("gma")) {
              p.sendMessage(main.prefix + "§7Du bist nun im Gamemode §b2§7!");
              p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 3);
              p.setGameMode(GameMode.ADVENTURE);
          }
      } else if (!cmd.getName().equalsIgnoreCase("gm")) {
          p.sendMessage(main.noPerms);
          p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 3);
      }
	    // False lets Bukkit add the usage text from plugin.yml, if one is set.
	    return false;
	  }
	}
