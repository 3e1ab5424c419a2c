/*
 * Lets admins broadcast a line to everyone. The arguments are joined with single spaces, trimmed,
 * colour-translated and sent after main.prefix; without arguments only a usage hint goes to the
 * sender.
 */
package de.drarivo.commands;

import de.drarivo.main.main;
import de.drarivo.methods.NOPERMS;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Broadcasts the text after the prefix; & colour codes become § codes.
 */
public class CMD_bc implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			Player p = (Player) cs;
			if (p.hasPermission("skypvp.admin")) {
				if (args.length == 0) {
					p.sendMessage(main.prefix + "§7 Bitte benutze §c/bc <Nachricht>");
					return true;
				}
				String message = "";
				for (int i = 0; i < args.length; i++) {
					message = message + args[i] + " ";
				}
				// Example: args [&cHi, all] become "&cHi all" and arrive as main.prefix followed
				// by "§cHi all".
				Bukkit.broadcastMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', message.trim()));
			} else {
				NOPERMS.noperms(p);
			}
		} else {
			cs.sendMessage("Nein!");
		}
		return true;
	}

}
