/*
 * Tells a holder of skypvp.player their coin balance, read through stats.getCoins by UUID, when
 * the command is run with no arguments.
 */
package de.drarivo.commands;

import de.drarivo.listeners.stats;
import de.drarivo.main.main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_coins implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player p = (Player) sender;
		
		if(p.hasPermission("skypvp.player")) {
			
			if(args.length == 0) {
				
				p.sendMessage(main.prefix + "§7 Du hast §a" + stats.getCoins(p.getUniqueId()) + "§7 Coins!");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 1.2f);
				return true;
			}
			
		} else {
			p.sendMessage(main.noPerms);
		}
		
		// Reached when arguments are given or the permission is missing; returning false makes
		// Bukkit also show the command's usage text.
		return false;
	}

}
