/*
 * Puts diamond boots named Effekt-Boots on a holder of skypvp.mod, after a confirmation message
 * and a level-up sound; other senders get no reply.
 */
package de.drarivo.commands;

import de.drarivo.main.main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CMD_effekte implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		if(p.hasPermission("skypvp.mod")) {
			p.sendMessage(main.prefix + "§7Du hast nun einen Effekt!");
			
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 3);
			
			ItemStack s1 = new ItemStack(Material.DIAMOND_BOOTS);
			ItemMeta m1 = s1.getItemMeta();
			m1.setDisplayName("§6§lEffekt-Boots");
			
			
			
			s1.setItemMeta(m1);
			// setBoots replaces whatever the player was wearing in that slot, so earlier boots are
			// lost rather than moved into the inventory.
			p.getInventory().setBoots(s1);
			
			
		}
		
		// Returns true even when the permission check fails, so no usage text is shown then
		// either.
		return true;
	}

}
