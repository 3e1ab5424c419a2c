/*
 * Shows a player's kills, deaths, coins, ratio and points both as chat lines and as an 18-slot
 * menu titled "§3Statistiken". With no arguments it shows the sender's own figures, and with one
 * argument those of a named online player. The click handler knows that menu only by its title. It
 * cancels every click inside it so no item can be taken, and closes it when the barrier is
 * clicked. The figures come from the stats listener class and RankList at the moment the command
 * runs.
 */
package de.drarivo.commands;

import de.drarivo.listeners.stats;
import de.drarivo.main.main;
import de.drarivo.methods.Items;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import utils.RankList;

public class CMD_stats implements CommandExecutor, Listener{
	
	
	
	/**
	 * The title is compared, ignoring case, with the exact string onCommand gives createInventory,
	 * so changing one title without the other leaves the menu's items free to take.
	 */
	@EventHandler
	public void onHelpClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		
		if(e.getInventory().getName().equalsIgnoreCase("§3Statistiken")){
			
			// Cancelling before looking at the item keeps glass, heads and stat items in place;
			// only the barrier then does anything.
			e.setCancelled(true);
			
			// getCurrentItem can be null, for example for a click outside any slot, so the null
			// test must come before reading the type.
			if(e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.BARRIER){
				p.playSound(p.getLocation(), Sound.DOOR_CLOSE, 3, 1);
				p.closeInventory();
				return;
			}
			
		}
		
	}
	

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		
		// Zero arguments shows the sender's own figures, one argument needs permission
		// skypvp.player and an online target, and more arguments print only a usage hint.
		if(args.length == 0){
			// No instanceof test comes before this cast, so this branch expects the sender to be a
			// player.
			Player p = (Player) cs;
	
		Inventory inv = Bukkit.createInventory(null, 9 * 2, "§3Statistiken");
		
		ArrayList<String> exitt = new ArrayList<>();
		ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemStack exit = new ItemStack(Material.BARRIER, 1);
		
		
		
	
		ItemMeta exitm = exit.getItemMeta();
		ItemMeta glassm = glass.getItemMeta();
		

		glassm.setDisplayName(" ");
		glass.setItemMeta(glassm);
		
		exitm.setDisplayName("§cSchließen");
		exitt.add("§7Kehre in das Inventar");
		exitt.add("§7Zurück");
		exitm.setLore(exitt);
		exit.setItemMeta(exitm);
		
		double kills = stats.getKill(p.getUniqueId());
		double deaths = stats.getDeaths(p.getUniqueId());
		
		
		
		// Both operands are doubles, so this is floating division truncated toward zero: 7 kills
		// and 2 deaths give 3.5, shown as 3. With zero deaths the quotient is Infinity, or NaN
		// when kills are zero too, and the cast turns these into Integer.MAX_VALUE and 0.
		int KD = (int)(kills / deaths);
		
		p.sendMessage(main.prefix + "§cDeine Statistiken");
		p.sendMessage("");
		p.sendMessage(main.prefix + "§7Kills§8: §b" + stats.getKill(p.getUniqueId()));
		p.sendMessage(main.prefix + "§7Tode§8: §b" + stats.getDeaths(p.getUniqueId()));
		p.sendMessage(main.prefix + "§7Coins§8: §b" + stats.getCoins(p.getUniqueId()));
		p.sendMessage(main.prefix + "§7KD§8: §b" + KD);
		p.sendMessage(main.prefix + "§7Punkte§8: §b" + RankList.getPoints(p));
		p.sendMessage("");
		
	
		
		
		// The top row holds the profile head, ratio and coins at slots 2, 4 and 6. The bottom row
		// (slots 9 to 17) holds deaths at 12, kills at 14 and the barrier at 17, which the click
		// handler uses to close the menu.
		inv.setItem(2, Items.createHeadItem(p.getName(), "§3Profil: §a" + p.getDisplayName()));
		inv.setItem(4, Items.IDStack1("§3KD/R", 266, "§a" + KD, 1));
		inv.setItem(6, Items.createHeadItem("Base30", "§3Coins: §e" + stats.getCoins(p.getUniqueId())));
		inv.setItem(12, Items.IDStack1("§cTode", 331, "§8➥ §e" + stats.getDeaths(p.getUniqueId()), 1));
		inv.setItem(14, Items.IDStack1("§cKills", 267, "§8➥ §e" + stats.getKill(p.getUniqueId()), 1));
		inv.setItem(17, exit);
		
		
		// fill the remaining slots with glass panes
		inv.setItem(0, glass);
		inv.setItem(1, glass);
		inv.setItem(3, glass);
		inv.setItem(5, glass);
		inv.setItem(7, glass);
		inv.setItem(8, glass);
		inv.setItem(9, glass);
		inv.setItem(10, glass);
		inv.setItem(11, glass);
		inv.setItem(13, glass);
		inv.setItem(15, glass);
		inv.setItem(16, glass);
		p.openInventory(inv);
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 1);
		
		
		
		} else if (args.length == 1){
			
			Player p = (Player) cs;
			// Bukkit.getPlayer resolves the name among online players and gives null otherwise.
			// Because the permission check comes first, a player without permission gets the
			// no-permission message even for an unknown name.
			Player t = Bukkit.getPlayer(args[0]);
			
			if(p.hasPermission("skypvp.player")){
			
			if(t != null){
			
			Inventory inv = Bukkit.createInventory(null, 9 * 2, "§3Statistiken");
			
			ArrayList<String> exitt = new ArrayList<>();
			ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
			ItemStack exit = new ItemStack(Material.BARRIER, 1);
			
			
			
		
			ItemMeta exitm = exit.getItemMeta();
			ItemMeta glassm = glass.getItemMeta();
			
			// Unlike the no-argument branch, the ratio stays a double here, so chat and the menu
			// show it in decimal form, such as 3.0 or 3.5, not as a whole number.
			double KD = stats.getKill(t.getUniqueId()) / stats.getDeaths(t.getUniqueId());
			
			glassm.setDisplayName(" ");
			glass.setItemMeta(glassm);
			
			
			exitm.setDisplayName("§cSchließen");
			exitt.add("§7Kehre in das Inventar");
			exitt.add("§7Zurück");
			exitm.setLore(exitt);
			exit.setItemMeta(exitm);
			
			p.sendMessage(main.prefix + "§cStatistiken von " + t.getName());
			p.sendMessage("");
			p.sendMessage(main.prefix + "§7Kills§8: §b" + stats.getKill(t.getUniqueId()));
			p.sendMessage(main.prefix + "§7Tode§8: §b" + stats.getDeaths(t.getUniqueId()));
			p.sendMessage(main.prefix + "§7Coins§8: §b" + stats.getCoins(t.getUniqueId()));
			p.sendMessage(main.prefix + "§7KD§8: §b" + KD);
			p.sendMessage(main.prefix + "§7Punkte§8: §b" + RankList.getPoints(t));
			p.sendMessage("");
			
		
			
			
			inv.setItem(2, Items.createHeadItem(t.getName(), "§3Profil: §a" + t.getDisplayName()));
			inv.setItem(4, Items.IDStack1("§3KD/R", 266, "§a" + KD, 1));
			inv.setItem(6, Items.createHeadItem("Base30", "§3Coins: §e" + stats.getCoins(t.getUniqueId())));
			inv.setItem(12, Items.IDStack1("§cTode", 331, "§8➥ §e" + stats.getDeaths(t.getUniqueId()), 1));
			inv.setItem(14, Items.IDStack1("§cKills", 267, "§8➥ §e" + stats.getKill(t.getUniqueId()), 1));
			inv.setItem(17, exit);
			
			
			inv.setItem(0, glass);
			inv.setItem(1, glass);
			inv.setItem(3, glass);
			inv.setItem(5, glass);
			inv.setItem(7, glass);
			inv.setItem(8, glass);
			inv.setItem(9, glass);
			inv.setItem(10, glass);
			inv.setItem(11, glass);
			inv.setItem(13, glass);
			inv.setItem(15, glass);
			inv.setItem(16, glass);
			p.openInventory(inv);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 1);
			
			
			
			
			
		} else {
			// Reached when the named player is not online.
			p.sendMessage(main.prefix + "§7 Gib §a/stats§8 <§eSpieler§8>§7 ein");
		}
			} else {
				p.sendMessage(main.noPerms);
			}
	} else {
		Player p = (Player) cs;
	
		p.sendMessage(main.prefix + "§7 Bitte benutze §c/stats <Name>");
		
		
	}
		return true;
		}

}
