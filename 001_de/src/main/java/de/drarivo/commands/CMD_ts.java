package de.drarivo.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_ts implements CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		CommandSender p = sender;
		
		// The same struck-through bar frames the message top and bottom, and the colour-code-only
		// lines print as blank spacers.
		p.sendMessage("§6§m          §7§m          §8§m          §8< §e§lTEAMSPEAK §8>§8§m          §7§m          §6§m          ");
		p.sendMessage("§e");
		p.sendMessage("§6Unser TeamSpeak ist unter §ets.example §6erreichbar.");
		p.sendMessage("§d");
		p.sendMessage("§6§m          §7§m          §8§m          §8< §e§lTEAMSPEAK §8>§8§m          §7§m          §6§m          ");
		
		
		return true;
	}

}
