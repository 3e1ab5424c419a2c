/*
 * Answers several built-in-looking commands with fixed replies. ? and help point to a voice
 * server, minecraft gets the no-permission text, and pl gets a one-entry list built from the
 * sender's own name.
 */
package de.drarivo.commands;

import de.drarivo.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_plugins implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		// Each name is tested separately, so one executor can serve all four commands.
		if(cmd.getName().equalsIgnoreCase("?")) {
			p.sendMessage(main.prefix+"§7Du brauchst Hilfe? Dann melde dich im Teamspeak3 §6ts.gameserver.example");
		}
		if(cmd.getName().equalsIgnoreCase("help")) {
			p.sendMessage(main.prefix+"§7Du brauchst Hilfe? Dann melde dich im Teamspeak3 §6ts.gameserver.example");
		}
		if(cmd.getName().equalsIgnoreCase("minecraft")) {
			p.sendMessage(main.noPerms);
		}
		// Shows a fake plugin list instead of the real one
		if(cmd.getName().equalsIgnoreCase("pl")) {
			// For example, a player named Alex sees "Plugins (1): AntiAlexSystem".
			p.sendMessage("Plugins (1): §aAnti"+p.getName()+"System");
		}
		return true;
	}
	

}
