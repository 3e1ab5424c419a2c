/*
 * Renames the held item for admins: the arguments are joined with single spaces, & colour codes
 * become § codes, and the name goes into the item's meta, which is then written back to the hand.
 * Missing arguments or an empty hand end the command with a message, and senders that aren't
 * players get a refusal.
 */
package de.drarivo.commands;

import de.drarivo.main.main;
import de.drarivo.methods.NOPERMS;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Renames the item in the sender's hand; & colour codes become § codes.
 */
public class CMD_RENAME implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			Player p = (Player) cs;
			if (p.hasPermission("skypvp.admin")) {
				if (args.length == 0) {
					p.sendMessage(main.prefix + "§7 Bitte benutze §c/rename <Name>");
					return true;
				}
				ItemStack item = p.getItemInHand();
				if (item.getType() == Material.AIR) {
					p.sendMessage(main.prefix + "§cDu hast kein Item in der Hand!");
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
					return true;
				}
				// Example: args [&aBig, Sword] build "&aBig Sword " and trim drops the last space,
				// giving "§aBig Sword".
				String name = "";
				for (int i = 0; i < args.length; i++) {
					name = name + args[i] + " ";
				}
				name = ChatColor.translateAlternateColorCodes('&', name.trim());
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(name);
				item.setItemMeta(meta);
				p.setItemInHand(item);
				p.sendMessage(main.prefix + "§7Dein Item heißt jetzt §r" + name);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 1);
			} else {
				NOPERMS.noperms(p);
			}
		} else {
			cs.sendMessage("Nein!");
		}
		return true;
	}

}
