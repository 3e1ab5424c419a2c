/*
 * Sends the help list to the sender: a framed header, one line per player command with its
 * arguments in brackets, and the same frame again at the end. No permission is checked.
 */
package de.drarivo.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Lists the player commands with a word each, framed like /ts and /forum.
 */
public class CMD_hilfe implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p = (Player) sender;

		// The §m runs are struck-through spaces, which draw the coloured lines on both sides of
		// the title.
		p.sendMessage("§6§m          §7§m          §8§m          §8< §e§lHILFE §8>§8§m          §7§m          §6§m          ");
		// A line made only of a colour code shows as an empty line, spacing the list from the
		// frame; the line before the closing frame does the same.
		p.sendMessage("§e");
		p.sendMessage("§e/spawn §8- §6Spawn");
		p.sendMessage("§e/spawnshop §8- §6Shop");
		p.sendMessage("§e/stats §8[§eSpieler§8] - §6Statistiken");
		p.sendMessage("§e/coins §8- §6Coins");
		p.sendMessage("§e/killstreak §8- §6Killstreak");
		p.sendMessage("§e/ranking §8- §6Ranking");
		p.sendMessage("§e/kopfgeld §8<§eSpieler§8> <§eCoins§8> - §6Kopfgeld");
		p.sendMessage("§e/ping §8- §6Ping");
		p.sendMessage("§e/fix §8- §6Neu laden");
		p.sendMessage("§e/report §8<§eSpieler§8> <§eGrund§8> - §6Melden");
		p.sendMessage("§e/msg §8<§eSpieler§8> <§eNachricht§8> - §6Nachricht");
		p.sendMessage("§e/settings §8- §6Einstellungen");
		p.sendMessage("§e/spenden §8- §6Ränge");
		p.sendMessage("§e/ts §8- §6TeamSpeak");
		p.sendMessage("§e/forum §8- §6Forum");
		p.sendMessage("§e/bewerben §8- §6Bewerbung");
		p.sendMessage("§d");
		p.sendMessage("§6§m          §7§m          §8§m          §8< §e§lHILFE §8>§8§m          §7§m          §6§m          ");

		return true;
	}

}
