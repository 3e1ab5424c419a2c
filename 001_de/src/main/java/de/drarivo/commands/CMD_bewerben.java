/*
 * Answers the bewerben command with a fixed block of chat lines telling the sender how to apply
 * for the server team, framed by two identical header lines and two spacer lines that carry only
 * the shared prefix. Any sender, player or console, receives it, since nothing checks the sender
 * type or a permission.
 */
package de.drarivo.commands;

import de.drarivo.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_bewerben implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("bewerben")){
			sender.sendMessage(main.prefix + "§7§m-                              §8<§cBEWERBEN§8>§7§m-                              §7-");
			sender.sendMessage(main.prefix);
			sender.sendMessage(main.prefix + "§7Du möchtest in unser §cServerteam §7kommen?");
			sender.sendMessage(main.prefix + "§7Dann melde dich auf unseren Teamspeak: §cts.server.example");
			sender.sendMessage(main.prefix + "§7Oder schreibe an Email an §cteam@server.example");
			sender.sendMessage(main.prefix + "§7Später wirst du dann erfahren, ob du §aangenommen §7wurdest.");
			sender.sendMessage(main.prefix);
			sender.sendMessage(main.prefix + "§7§m-                              §8<§cBEWERBEN§8>§7§m-                              §7-");
		}
		// Returns true even when the name does not match, so Bukkit never prints this command's
		// usage text.
		return true;
	}
}
