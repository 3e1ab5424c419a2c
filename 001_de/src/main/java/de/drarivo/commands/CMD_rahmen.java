/*
 * Tells holders of skypvp.mod that free frames are now active and plays a level-up sound; others
 * get a no-permission title. It only sends messages and changes no state. Although it is a
 * Listener, it declares no event handlers.
 */
package de.drarivo.commands;

import com.connorlinfoot.titleapi.TitleAPI;

import de.drarivo.main.main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class CMD_rahmen implements CommandExecutor, Listener{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("rahmen")) {
			if(p.hasPermission("skypvp.mod")) {
				p.sendMessage(main.prefix+"§7ab jetzt sind Free-Rahmen");
				p.sendMessage(main.prefix+"§aaktiviert§7!");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 1);
			} else {
				TitleAPI.sendFullTitle(p, 30, 30, 30, main.noPerms, null);
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
			}
		}
		return true;
	}

}
