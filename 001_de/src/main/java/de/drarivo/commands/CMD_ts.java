/*
 * Replies to its command with a fixed five-line chat block: a coloured rule line, a blank spacer,
 * the voice-server notice, another spacer and the rule again.
 */
package de.drarivo.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_ts implements CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		sender.sendMessage("§6§m          §7§m          §8§m          §8< §e§lTEAMSPEAK §8>§8§m          §7§m          §6§m          ");
		sender.sendMessage("§e");
		sender.sendMessage("§6Unser TeamSpeak ist unter §ets.example §6erreichbar.");
		sender.sendMessage("§d");
		sender.sendMessage("§6§m          §7§m          §8§m          §8< §e§lTEAMSPEAK §8>§8§m          §7§m          §6§m          ");
		
		
		// Returning true keeps Bukkit from printing the command's usage text.
		return true;
	}

}
