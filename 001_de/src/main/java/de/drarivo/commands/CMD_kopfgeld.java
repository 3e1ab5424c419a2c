/*
 * Runs the bounty command. A player names an online target and a whole-number amount. If their
 * coin balance covers it and the amount is not negative, the bounty is announced to all online
 * players, the target is passed to PlayerKopfgeld.createPlayer, the coins are taken from the
 * sender through stats, and each online player's scoreboard is rebuilt. Each failed check ends
 * with a red message and an anvil sound instead. The parsed amount lives in the public static
 * field kopfgeld, so other classes can read it after the call.
 */
package de.drarivo.commands;

import de.drarivo.listeners.stats;
import de.drarivo.main.EpicScoreboard;
import de.drarivo.main.PlayerKopfgeld;
import de.drarivo.main.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_kopfgeld implements CommandExecutor {
	/**
	 * Shared by all calls and players. It holds the last amount parsed, even one that later fails
	 * the balance or sign check, and is left unchanged when parsing throws.
	 */
	public static int kopfgeld = 0;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("kopfgeld")) {
			if (args.length>=2) {
				if (Bukkit.getPlayer(args[0])!=null) {
					// A non-numeric amount gets the usage line, before any message is sent.
					try {
						kopfgeld = Integer.valueOf(args[1]);
					} catch (NumberFormatException ex) {
						p.sendMessage(main.prefix+"§cNutze: /Kopfgeld <Spieler> <Kopfgeld>");
						p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 3);
						return true;
					}
					// The balance test comes before the sign test, so a negative amount always
					// passes here (for example, balance 0 >= -5) and is then turned away by the
					// next check.
					if (stats.getCoins(p.getUniqueId())>=kopfgeld) {
						if (kopfgeld>=0) {
							for (Player all : Bukkit.getOnlinePlayers()) {
								all.sendMessage("");
								all.sendMessage(main.prefix+"§7Der Spieler §a"+p.getName()+"§7 hat auf §6"+args[0]+"§c "+kopfgeld+" Kopfgeld §7gesetzt!");
								all.sendMessage("");
							}
							// Looked up again by the same name; the earlier null check on args[0]
							// is what this lookup relies on.
							Player t = Bukkit.getPlayer(args[0]);
							PlayerKopfgeld.createPlayer(t);
							stats.removeCoins(p.getUniqueId(), kopfgeld);
							new EpicScoreboard(p).sendToPlayer(p);
							// The sender is online too, so they are included in this loop as well
							// as getting the board above.
							for (Player all : Bukkit.getOnlinePlayers()) {
							new EpicScoreboard(all).sendToPlayer(all);
							}
							p.sendMessage(main.prefix+"§7Du hast erfolgeich auf §a"+args[0]+"§c "+kopfgeld+" Kopfgeld §7gesetzt.");
						} else {
							p.sendMessage(main.prefix+"§cDas darfst du nicht!");
							p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 3);
						}
					} else {
						p.sendMessage(main.prefix+"§cDu hast nicht genügend Coins!");
						p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 3);
					}
				} else {
					p.sendMessage(main.prefix+"§cDieser Spieler ist nicht online!");
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 3);
				}
			} else {
				p.sendMessage(main.prefix+"§cNutze: /Kopfgeld <Spieler> <Kopfgeld>");
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 3);
			}
		}
		return true;
	}
	

}
