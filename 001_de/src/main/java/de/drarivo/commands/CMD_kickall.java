/*
 * Kicks every online player with a one-word reason for skypvp.sup holders. It then builds and
 * sends a fresh EpicScoreboard to the sender and to each player still listed online.
 */
package de.drarivo.commands;

import de.drarivo.main.EpicScoreboard;
import de.drarivo.main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_kickall implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("kickall")) {
			if (p.hasPermission("skypvp.sup")) {
				// Exactly one argument is needed; no reason, or a reason of two or more words,
				// falls through to the usage hint.
				if (args.length == 1) {
						for (Player all : Bukkit.getOnlinePlayers()) {
							// The loop includes the sender, and args[0] is the text shown on each
							// kick screen.
							all.kickPlayer(args[0]);
						}
						EpicScoreboard msb = new EpicScoreboard(p);
						msb.sendToPlayer(p);

						for (Player all : Bukkit.getOnlinePlayers()) {
							EpicScoreboard mrb = new EpicScoreboard(all);
							mrb.sendToPlayer(all);

						}
						return false;
				}
				p.sendMessage(main.prefix	+ "§7 Gib §a/kickall §8<§eGrund§8> §7ein!");
			} else {
				p.sendMessage(main.noPerms);
			}
		}
		return false;
	}
}
