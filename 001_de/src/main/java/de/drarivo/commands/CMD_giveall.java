/*
 * Lets admins hand a copy of their held item to all other online players, each of whom gets a
 * message naming the giver and a sound. The giver only gets a summary line, and an empty hand
 * stops the command before anyone is touched.
 */
package de.drarivo.commands;

import de.drarivo.main.main;
import de.drarivo.methods.NOPERMS;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Every other online player gets a copy of the item in the sender's hand.
 */
public class CMD_giveall implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			Player p = (Player) cs;
			if (p.hasPermission("skypvp.admin")) {
				ItemStack item = p.getItemInHand();
				if (item.getType() == Material.AIR) {
					p.sendMessage(main.prefix + "§cDu hast kein Item in der Hand!");
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
					return true;
				}
				for (Player all : Bukkit.getOnlinePlayers()) {
					// The reference check skips the sender, so their own stack is not duplicated.
					if (all != p) {
						// Each player gets a separate clone; leftovers that addItem can't fit are
						// not placed anywhere.
						all.getInventory().addItem(item.clone());
						all.sendMessage(main.prefix + "§7Du hast ein Item von §b" + p.getName() + " §7bekommen!");
						all.playSound(all.getLocation(), Sound.LEVEL_UP, 3, 1);
					}
				}
				p.sendMessage(main.prefix + "§7Alle Spieler haben dein Item bekommen!");
			} else {
				NOPERMS.noperms(p);
			}
		} else {
			cs.sendMessage("Nein!");
		}
		return true;
	}

}
