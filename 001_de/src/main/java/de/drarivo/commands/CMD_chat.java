/*
 * Handles the chat command for players only. Holders of the skypvp.sup permission get three chat
 * lines listing the chat moderation commands, while others get a full-screen title saying they
 * lack rights, and both hear an anvil sound. Non-player senders get a one-word refusal and nothing
 * else.
 */
package de.drarivo.commands;

import com.connorlinfoot.titleapi.TitleAPI;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class CMD_chat implements CommandExecutor, Listener{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("Nein!");
			return true;
		}
		final Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("chat")){
			if(p.hasPermission("skypvp.sup")){
				p.sendMessage("§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l| §cNutze:");
				p.sendMessage("§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l| §a/cc §8- §7Leere Chatverlauf");
				p.sendMessage("§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l| §a/globalmute §8- §7Chat aktivieren");
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
			}else{
				// The three 30s are the fade-in, stay and fade-out times in ticks.
				TitleAPI.sendFullTitle(p, 30, 30, 30, "§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l|", "§cKeine Rechte!");
				p.playSound(p.getLocation(),  Sound.ANVIL_LAND, 3, 1);
			}
		}
		return true;
		
	}
}
