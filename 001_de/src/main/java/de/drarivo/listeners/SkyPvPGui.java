/*
 * Provides an admin command menu. Right-clicking while holding magma cream with the skypvp.admin
 * permission opens a 54-slot chest titled "§cAlle Commands", filled with command entries and glass
 * panes. The click handler recognises that window only by the same title. Once the title matches,
 * every click is cancelled so nothing can be taken. Only compass, barrier and, for admins,
 * speckled melon items trigger actions. The shared title string is the sole link between the two
 * handlers, so changing it in one place breaks the menu.
 */
package de.drarivo.listeners;

import de.drarivo.main.main;
import de.drarivo.methods.Items;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SkyPvPGui implements Listener {
	
	
	
	@EventHandler
	public void onHelpClick(InventoryClickEvent e) {
		// getWhoClicked is cast to Player before the title check, so this cast runs for clicks in
		// any inventory.
		Player p = (Player) e.getWhoClicked();
		// Titles are compared ignoring case, so any inventory with this title gets the same
		// handling, wherever it was built.
		if(e.getInventory().getName().equalsIgnoreCase("§cAlle Commands")) {
			// Cancelling before anything else keeps items from being moved, even when the click
			// hits nothing or an item with no action.
			e.setCancelled(true);
			// A click outside the window has no item.
			if(e.getCurrentItem() == null) {
				return;
			}
			
			if(e.getCurrentItem().getType() == Material.COMPASS) {
					// The compass prints the Bukkit version and the online and maximum player
					// counts, e.g. "§a3§8/§a20" with 3 of 20 online, then closes the menu.
					p.sendMessage(main.prefix + "§7 Lade Serverinformationen...");
					p.sendMessage(main.prefix + "§7 Version: §a" + Bukkit.getServer().getBukkitVersion());
					p.sendMessage(main.prefix + "§7 Spieler: §a" + Bukkit.getOnlinePlayers().size() + "§8/§a" + Bukkit.getMaxPlayers());
					p.closeInventory();
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 1);
				}
			if(e.getCurrentItem().getType() == Material.BARRIER) {
				p.playSound(p.getLocation(), Sound.DOOR_CLOSE, 3, 1);
				p.closeInventory();
				}
				
			// The permission is checked again at click time, so having the menu open is not
			// enough. Everyone hears the sound and is then kicked, the clicker included.
			if(e.getCurrentItem().getType() == Material.SPECKLED_MELON && p.hasPermission("skypvp.admin")) {
				for(Player all : Bukkit.getOnlinePlayers()) {
					all.playSound(all.getLocation(), Sound.LEVEL_UP, 3, 1);
					all.kickPlayer("§8§m----------------------------------------\n" 
					+ main.prefix + "§7Der Server muss §3neu geladen§7 werden!\n"
					+ "§3Warte einen Moment§7, bis du wieder connectest!\n§8§m----------------------------------------");
				}
				// reload once, after every player has been kicked
				Bukkit.reload();
					
			}
				
			}
		
		
			
		}
	
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Both air and block right-clicks count; left-clicks and physical actions are ignored.
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// getMaterial is the type of the item in hand, so the menu opens only while holding
			// magma cream.
			if(e.getMaterial().equals(Material.MAGMA_CREAM)) {
				if(p.hasPermission("skypvp.admin")) {
					
					p.playSound(p.getLocation(), Sound.ARROW_HIT, 3, 1);
					Inventory inv = Bukkit.createInventory(null, 54, "§cAlle Commands");
					// Holds the barrier's two lore lines.
					ArrayList<String> exitt = new ArrayList<String>();
					
					ItemStack glass1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
					ItemStack exit = new ItemStack(Material.BARRIER,1);
					ItemMeta glass1meta = glass1.getItemMeta();
					ItemMeta exitm = exit.getItemMeta();
					
					ItemStack glass2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
					ItemMeta glass2meta = glass2.getItemMeta();
					glass2meta.setDisplayName("§8§m---");
					glass2.setItemMeta(glass2meta);
					glass1meta.setDisplayName(" ");
					glass1.setItemMeta(glass1meta);
					exitm.setDisplayName("§cSchließen");
					exitt.add("§7Kehre in das Inventar");
					exitt.add("§7Zurück");
					exitm.setLore(exitt);
					exit.setItemMeta(exitm);
					// Slots run 0–53 in six rows of nine, so 45–53 is the bottom row and 53 is its
					// right-hand corner.
					inv.setItem(53, exit);
					
					
					inv.setItem(1, Items.createItem(Material.PAPER, 1, 0, "§a/Team"));
					
					// Panes fill every other column of the upper rows, so they alternate with the
					// command entries.
					inv.setItem(0, glass1);
					inv.setItem(2, glass1);
					inv.setItem(4, glass1);
					inv.setItem(6, glass1);
					inv.setItem(8, glass1);
					
					inv.setItem(9, glass1);
					inv.setItem(11, glass1);
					inv.setItem(13, glass1);
					inv.setItem(15, glass1);
					inv.setItem(17, glass1);
					
					inv.setItem(18, glass1);
					inv.setItem(20, glass1);
					inv.setItem(22, glass1);
					inv.setItem(24, glass1);
					inv.setItem(26, glass1);
					
					inv.setItem(27, glass1);
					inv.setItem(29, glass1);
					inv.setItem(30, glass1);
					inv.setItem(31, glass1);
					inv.setItem(32, glass1);
					inv.setItem(33, glass1);
					
					inv.setItem(3, Items.createItem(Material.PAPER, 1, 0, "§a/Chat"));
					inv.setItem(5, Items.createItem(Material.PAPER, 1, 0, "§a/Freesign §8» §a/Rahmen")); 
					inv.setItem(7, Items.createItem(Material.PAPER, 1, 0, "§a/GM")); 
					inv.setItem(10, Items.IDStack1("§a/Kickall", 339, "§7Neu seit §e1.2", 1));
					inv.setItem(14, Items.createItem(Material.PAPER, 1, 0, "§a/Mod"));
					inv.setItem(16, Items.createItem(Material.PAPER, 1, 0, "§a/Permissions"));
					
					inv.setItem(19, Items.createItem(Material.PAPER, 1, 0, "§a/Ping"));
					inv.setItem(21, Items.createItem(Material.PAPER, 1, 0, "§a/Spawnpunkt"));
					inv.setItem(23, Items.createItem(Material.PAPER, 1, 0, "§a/Spawn"));
					inv.setItem(28, Items.IDStack1("§a/Stats", 339, "§7Neu seit §e1.2", 1));
					inv.setItem(34, Items.createItem(Material.PAPER, 1, 0, "§a/Reload"));
					
					// A later setItem replaces an earlier one in the same slot. Slots 30 and 32
					// were set to glass above and end up holding the Addcoins and Coins entries.
					inv.setItem(30, Items.IDStack1("§a/Addcoins", 339, "§7Verändert seit §e1.02", 1));
					inv.setItem(32, Items.createItem(Material.PAPER, 1, 0, "§a/Coins"));
					inv.setItem(37, Items.IDStack1("§a/Report", 339, "§7Neu seit §e1.2", 1));
					inv.setItem(49,Items.createItem(Material.COMPASS, 1, 0, "§3Infos §8[§eKlick§8]"));
					
					inv.setItem(52, Items.IDStack1("§eServer-Reload", 382, "§bStartet §7den Server §bneu§7!", 1));
					
					
					inv.setItem(35, glass1);
					
					inv.setItem(36, glass1);
					
					inv.setItem(38, glass1);
					inv.setItem(39, glass1);
					inv.setItem(40, glass1);
					inv.setItem(41, glass1);
					inv.setItem(42, glass1);
					inv.setItem(43, glass1);
					inv.setItem(44, glass1);
					
					inv.setItem(45, glass2);
					inv.setItem(46, glass2);
					inv.setItem(51, glass2);
					inv.setItem(47, glass2);
					
					// This replaces the glass2 pane just placed at 45, putting barriers in both
					// bottom corners, 45 and 53.
					inv.setItem(45,exit);
					
					
					
					
					// The inventory is built fresh on each right-click and never stored, so every
					// opening shows a new copy.
					p.openInventory(inv);
					

				}
			
				}
			
				
			
		}
	}
	

}
