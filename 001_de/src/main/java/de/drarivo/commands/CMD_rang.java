/*
 * Assigns a rank. A sender with skytime.admin names an online target and a group; the target is
 * added to that group in PermissionsEx and then removed from the Spieler group. Console senders
 * are turned away first. Missing arguments or an offline target get an error with a sound, and
 * senders without the permission are handed to NOPERMS.noperms.
 */
package de.drarivo.commands;

import de.drarivo.main.main;
import de.drarivo.methods.NOPERMS;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class CMD_rang implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("Nein!");
			return true;
		}
		Player p = (Player) sender;
		// The permission is checked before the command name, so a sender without it ends in
		// NOPERMS for any command routed here.
		if (p.hasPermission("skytime.admin")) {
			if (cmd.getName().equalsIgnoreCase("rang")) {
				if (args.length>=2) {
					Player tar = Bukkit.getPlayer(args[0]);
					if (tar != null) {
						// The add happens before the remove, so if args[1] is Spieler itself the
						// target ends up without that group.
						PermissionsEx.getUser(tar).addGroup(args[1]);
						PermissionsEx.getUser(tar).removeGroup("Spieler");
						p.sendMessage(main.prefix+"§7Der Spieler §a"+tar.getName()+"§7hat nun den Rang §c"+args[1]);
					} else {
						p.sendMessage(main.prefix+"§cDieser Spieler ist nicht online!");
						p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 3);
					}
				} else {
					p.sendMessage(main.prefix+"§cNutze: /rang <Spieler> <Rang>");
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 3);
				}
			}
		} else {
			NOPERMS.noperms(p);
		}
		return true;
	}

}
