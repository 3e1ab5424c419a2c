/*
 * Handles the truhen and truhe commands for players only. It sends a maintenance notice with an
 * anvil sound and builds a 27-slot, three-row inventory titled "Truhen kaufen" that lists four
 * chest tiers. Each tier is an item whose lore spells out price and rewards as plain text; the
 * method itself moves no coins and grants nothing. Every path returns true, so Bukkit never adds a
 * usage message.
 */
package de.drarivo.commands;

import de.drarivo.main.main;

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

public class CMD_truhe implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Console and other non-player senders stop here, before the cast to Player.
		if(!(sender instanceof Player)){
			sender.sendMessage("Nein!");
			return true;
		}
		Player p = (Player) sender;
		
		// The name check ignores case; any other command name routed to this executor does nothing
		// and still returns true.
		if(cmd.getName().equalsIgnoreCase("truhen") || cmd.getName().equalsIgnoreCase("truhe")){
			
			p.sendMessage(main.prefix + "§cDas Truhen Plugin ist in Wartung! Es kommt bald ein neues!");
			p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 3);
			
			Inventory inv = Bukkit.createInventory(null, 9*3, "Truhen kaufen");
			
			
			
			ItemStack s1 = new ItemStack(Material.WOOD_AXE);
			ItemMeta m1 = s1.getItemMeta();
			m1.setDisplayName("§7Base Truhe");
			// Lore lines are the only place price and rewards appear; the empty strings put blank
			// lines before the price and between the price and reward sections.
			m1.setLore(Arrays.asList("", "§cPreis:", "§8➟ §71000 Coins", "",
					"§cGewinn:", "§8➟ §7500 Coins", "§8➟ §7200 Coins", "§8➟ §71 Coin", "§8➟ §7Repair Befehl", "§8➟ §7Invsee Befehl", "§8➟ §7Bodysee Befehl"));
			s1.setItemMeta(m1);
			
			ItemStack s2 = new ItemStack(Material.STONE_AXE);
			ItemMeta m2 = s2.getItemMeta();
			m2.setDisplayName("§6Normale Truhe");
			m2.setLore(Arrays.asList("", "§cPreis:", "§8➟ §72000 Coins", "",
					"§cGewinn:", "§8➟ §7Rangupgrade bis Master", "§8➟ §71000 Coins", "§8➟ §7500 Coins", "§8➟ §710 Coins", "§8➟ §7Repair Befehl", "§8➟ §7Invsee Befehl", "§8➟ §7Bodysee Befehl"));
			s2.setItemMeta(m2);
			
			ItemStack s3 = new ItemStack(Material.IRON_SWORD);
			ItemMeta m3 = s3.getItemMeta();
			m3.setDisplayName("§5Epische Truhe");
			m3.setLore(Arrays.asList("", "§cPreis:", "§8➟ §76000 Coins", "",
					"§cGewinn:", "§8➟ §7Doppeltes Rangupgrade bis Master", "§8➟ §71500 Coins", "§8➟ §72000 Coins", "§8➟ §75 Coins", "§8➟ §7Repair Befehl", "§8➟ §7Invsee Befehl", "§8➟ §7Bodysee Befehl"));
			s3.setItemMeta(m3);

			ItemStack s4 = new ItemStack(Material.DIAMOND_SWORD);
			ItemMeta m4 = s4.getItemMeta();
			m4.setDisplayName("§cUltra Truhe");
			m4.setLore(Arrays.asList("", "§cPreis:", "§8➟ §712000 Coins", "",
					"§cGewinn:", "§8➟ §7Master Rang", "§8➟ §71000 Coins", "§8➟ §72500 Coins", "§8➟ §750 Coin", "§8➟ §7Repair Befehl", "§8➟ §7Invsee Befehl", "§8➟ §7Bodysee Befehl"));
			s4.setItemMeta(m4);
			
			ItemStack s5 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)8);
			ItemMeta m5 = s5.getItemMeta();
			m5.setDisplayName("§7Glas");
			s5.setItemMeta(m5);
			
			// The tiers sit at slots 10, 12, 14 and 16 of the middle row (slots 9 to 17), with one
			// slot between each.
			inv.setItem(10, s1);
			inv.setItem(12, s2);
			inv.setItem(14, s3);
			inv.setItem(16, s4);
			
			// The panes fill the other 23 slots, all of rows one and three plus slots 9, 11, 13,
			// 15 and 17, so every one of the 27 slots holds an item.
			inv.setItem(0, s5);
			inv.setItem(1, s5);
			inv.setItem(2, s5);
			inv.setItem(3, s5);
			inv.setItem(4, s5);
			inv.setItem(5, s5);
			inv.setItem(6, s5);
			inv.setItem(7, s5);
			inv.setItem(8, s5);
			inv.setItem(9, s5);
			inv.setItem(11, s5);
			inv.setItem(13, s5);
			inv.setItem(15, s5);
			inv.setItem(17, s5);
			inv.setItem(18, s5);
			inv.setItem(19, s5);
			inv.setItem(20, s5);
			inv.setItem(21, s5);
			inv.setItem(22, s5);
			inv.setItem(23, s5);
			inv.setItem(24, s5);
			inv.setItem(25, s5);
			inv.setItem(26, s5);
			
			
			
		}
		
		
		
		return true;
	}

}
