/*
 * Prints a fixed list of the plugin's permission nodes and the commands each one unlocks, with
 * nodes in red and commands in blue, to senders holding skypvp.admin. Others get the no-permission
 * text as a title with an anvil sound. The list is literal text and is not read from the
 * permission system.
 */
package de.drarivo.commands;

import com.connorlinfoot.titleapi.TitleAPI;

import de.drarivo.main.main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_permissions implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("permissions")) {
			if(p.hasPermission("skypvp.admin")) {
				p.sendMessage("§7Permission §7= §c§lRot §8| §7Befehl §7= §3§lBlau");
				p.sendMessage("§cskypvp.admin §8[] §3/reload /skypvp /permissions /setshop /spawnpunkt /rahmen /freesigns /team /addcoins /gm --- Bauen + BroadCast join");
				p.sendMessage("§cskypvp.player §8[] §3/ping /fix /skypvp /coins /kits /spawn /stats");
				p.sendMessage("§cskypvp.help §8[] §3/SkyPvP für Spieler");
				// The kit nodes are listed without any commands.
				p.sendMessage("§cskypvp.kit1");
				p.sendMessage("§cskypvp.kit2");
				p.sendMessage("§cskypvp.kit3");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 1);
			} else {
				TitleAPI.sendFullTitle(p, 30, 30, 30, main.noPerms, null);
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
			}
		}
		return true;
	}
	

}
