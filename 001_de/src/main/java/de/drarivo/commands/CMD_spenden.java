/*
 * Opens a 27-slot menu showing three rank items in its middle row, each with a price and perks in
 * its lore, and fills every other slot with a filler pane. The inventory and all stacks are
 * created fresh on every call, and the command's arguments are not read.
 */
package de.drarivo.commands;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CMD_spenden implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		// With three rows of nine, slots 11, 13 and 15 lie in the middle row with one pane between
		// each.
		Inventory inv = Bukkit.createInventory(null, 27, "Ränge");
		
		ItemStack s1 = new ItemStack(Material.GOLD_SWORD);
		ItemMeta m1 = s1.getItemMeta();
		m1.setLore(Arrays.asList("", "§6VIP Preis§8: §710€", "", "§8- §eGoldener Name", "§8- §eKit Spieler und VIP", "§8- §eVIP Insel zugriff", "§8- §e/repair - Um deine Items zu reparieren", ""));
		m1.setDisplayName("§6VIP");
		s1.setItemMeta(m1);

		ItemStack s2 = new ItemStack(Material.IRON_SWORD);
		ItemMeta m2 = s2.getItemMeta();
		m2.setLore(Arrays.asList("", "§6Elite Preis§8: §715€", "", "§8- §eGoldener Name", "§8- §eKit Spieler, VIP und Elite", "§8- §eVIP Insel zugriff", "§8- §e/invsee - Um Items im Inventar von anderen zu sehen", "§8- §e/repair - Um deine Items zu reparieren"));
		m2.setDisplayName("§6Elite");
		s2.setItemMeta(m2);
		
		ItemStack s3 = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta m3 = s3.getItemMeta();
		m3.setLore(Arrays.asList("", "§dMaster Preis§8: §720€", "", "§8- §ePinker Name", "§8- §eKit Spieler, VIP, Elite und Master", "§8- §eVIP Insel zugriff", "§8- §e/invsee - Um Items im Inventar von anderen zu sehen", "§8- §e/repair - Um deine Items zu reparieren", "§8- §e/bodysee - Um von anderen die Rüstung zu sehen"));
		m3.setDisplayName("§dMaster");
		s3.setItemMeta(m3);
		
		// One pane stack is reused for the 24 remaining slots (0 to 10, 12, 14 and 16 to 26), so
		// with the three rank items all 27 slots are filled.
		ItemStack pp = new ItemStack(Material.STAINED_GLASS_PANE,1,(short) 8);
		ItemMeta mpp = pp.getItemMeta();
		mpp.setDisplayName("§7Glas");
		pp.setItemMeta(mpp);
		
		inv.setItem(11, s1);
		inv.setItem(13, s2);
		inv.setItem(15, s3);
		inv.setItem(0, pp);
		inv.setItem(1, pp);
		inv.setItem(2, pp);
		inv.setItem(3, pp);
		inv.setItem(4, pp);
		inv.setItem(5, pp);
		inv.setItem(6, pp);
		inv.setItem(7, pp);
		inv.setItem(8, pp);
		inv.setItem(9, pp);
		inv.setItem(10, pp);
		inv.setItem(12, pp);
		inv.setItem(14, pp);
		inv.setItem(16, pp);
		inv.setItem(17, pp);
		inv.setItem(18, pp);
		inv.setItem(19, pp);
		inv.setItem(20, pp);
		inv.setItem(21, pp);
		inv.setItem(22, pp);
		inv.setItem(23, pp);
		inv.setItem(24, pp);
		inv.setItem(25, pp);
		inv.setItem(26, pp);
		
		p.openInventory(inv);
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 3);
		
		// Always returning true means the server never prints the usage text for this command.
		return true;
	}

}
