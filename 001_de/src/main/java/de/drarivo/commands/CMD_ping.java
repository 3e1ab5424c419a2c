/*
 * Tells a player with skypvp.player their current ping in milliseconds, with a sound; others get
 * the no-permission reply and non-players a refusal.
 */
package de.drarivo.commands;

import de.drarivo.main.main;
import de.drarivo.methods.NOPERMS;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Tells the sender their ping, read from the server's connection handle like main.sendActionBar.
 */
public class CMD_ping implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			Player p = (Player) cs;
			if (p.hasPermission("skypvp.player")) {
				// The ping comes from the server-side player object behind CraftPlayer, which ties
				// this class to the v1_8_R3 server classes.
				int ping = ((CraftPlayer) p).getHandle().ping;
				p.sendMessage(main.prefix + "§7Dein Ping beträgt§8: §a" + ping + "ms");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 1);
			} else {
				NOPERMS.noperms(p);
			}
		} else {
			cs.sendMessage("Nein!");
		}
		return true;
	}

}
