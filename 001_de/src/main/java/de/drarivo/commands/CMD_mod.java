/*
 * Switches a staff member between hidden and visible. With skypvp.sup, /mod an puts them in
 * spectator mode and /mod aus puts them back in survival, each with a sound and a confirmation.
 * Without the permission they get a title and an anvil sound. Any other argument count or word
 * only falls through to the final return.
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

public class CMD_mod implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("mod")) {
			if(p.hasPermission("skypvp.sup")) {
				// With no arguments only this hint is sent; the two checks below then fail and the
				// method reaches return false.
				if(args.length==0) {
					p.sendMessage(main.prefix+"§a/Mod an §7| §caus");
				}
				if(args.length==1&&args[0].equalsIgnoreCase("an")) {
					p.setGameMode(GameMode.SPECTATOR);
					p.playSound(p.getLocation(), Sound.ARROW_HIT, 3, 1);
					p.sendMessage(main.prefix+"§7Du bist jetzt unsichtbar!");
					return true;
				}
				if(args.length==1&&args[0].equalsIgnoreCase("aus")) {
					// Leaving always sets survival, not whatever mode the player had before
					// entering.
					p.setGameMode(GameMode.SURVIVAL);
					p.playSound(p.getLocation(), Sound.ARROW_HIT, 3, 1);
					p.sendMessage(main.prefix+"§7Du bist jetzt sichtbar!");
					return true;
				}
			} else {
				TitleAPI.sendFullTitle(p, 30, 30, 30, "\ufffd8\ufffdl? \ufffdeSkyPvP\ufffd8\ufffdl?", "\ufffdcKeine Rechte!");
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
			}
		}
		// Returning false makes Bukkit also send the command's usage text, after every call
		// but a switch, which returns true above.
		return false;
	}

}
