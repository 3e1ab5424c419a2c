/*
 * Handles clicks in three menus told apart by exact title. The "Shop" start menu opens the sword
 * or bow menu by display name, and in those two menus slots 12 to 14 try a purchase at a price
 * fixed per slot. A successful buy is followed by the matching SHOP method for that slot.
 */
package de.drarivo.listeners;

import de.drarivo.main.SHOP;
import de.drarivo.main.main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Clicks in the special weapon menus of main.SHOP: "Shop" leads to the swords and bows, which are
 * sold by slot for the coins their lore names.
 */
public class Shop implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		String title = e.getInventory().getName();
		
		// The comparison is on the whole title, so "§cShop" from the spawn shop never matches
		// here.
		if(title.equalsIgnoreCase("Shop")) {
			e.setCancelled(true);
			
			if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
				return;
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§9Schwerter")) {
				SHOP.openSwordShop(p);
			} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cBögen")) {
				SHOP.openBowShop(p);
			}
		} else if(title.equalsIgnoreCase("Schwerter")) {
			e.setCancelled(true);
			
			// Prices are tied to the raw slot, not read from the item; swords cost 10000, 12000
			// and 17000 from slot 12 to 14.
			if(e.getRawSlot() == 12) {
				if(buy(p, e.getCurrentItem(), 10000)) {
					SHOP.firstSword(p);
				}
			} else if(e.getRawSlot() == 13) {
				if(buy(p, e.getCurrentItem(), 12000)) {
					SHOP.secondSword(p);
				}
			} else if(e.getRawSlot() == 14) {
				if(buy(p, e.getCurrentItem(), 17000)) {
					SHOP.thirdSword(p);
				}
			}
		} else if(title.equalsIgnoreCase("Bögen")) {
			e.setCancelled(true);
			
			if(e.getRawSlot() == 12) {
				if(buy(p, e.getCurrentItem(), 9000)) {
					SHOP.firstBow(p);
				}
			} else if(e.getRawSlot() == 13) {
				if(buy(p, e.getCurrentItem(), 11000)) {
					SHOP.secondBow(p);
				}
			} else if(e.getRawSlot() == 14) {
				if(buy(p, e.getCurrentItem(), 16000)) {
					SHOP.thirdBow(p);
				}
			}
		}
	}
	
	/**
	 * Sells a copy of the clicked weapon with the lines and sounds of main.BuyItems.
	 */
	private boolean buy(Player p, ItemStack item, int price) {
		// Example: with 11000 coins, slot 13 in the sword menu (12000) fails with the bass drum
		// sound, while slot 12 (10000) succeeds and leaves 1000.
		if(stats.getCoins(p.getUniqueId()) >= price) {
			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
			p.sendMessage(main.prefix + "§7 Dir wurden §c" + price + " §7Coins abgezogen!");
			p.getInventory().addItem(item.clone());
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
			// The coins are taken after the item is given, and stats saves its file on this call.
			stats.removeCoins(p.getUniqueId(), price);
			return true;
		}
		p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
		p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
		return false;
	}

}
