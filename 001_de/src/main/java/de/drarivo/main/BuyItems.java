/*
 * Sells items for coins through a shop window by reacting to inventory clicks. When the window has
 * the shop title, the clicked item's display name is compared, ignoring case, with an else-if
 * chain of strings that each carry an item name and a price. A matching entry reads the balance
 * through stats.getCoins. If it is high enough, it sends two chat lines led by main.prefix, adds a
 * stack from Items.createItem or Items.createEnchantmentItem, plays a level-up sound and calls
 * stats.removeCoins. If not, it sends a refusal with a bass-drum sound. Two entries buy nothing:
 * one closes the window, one runs the kits command.
 */
package de.drarivo.main;

import de.drarivo.listeners.stats;
import de.drarivo.methods.Items;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Keeps no fields, so every click is handled on its own. A purchase touches only the clicker's
 * inventory and the coin balance, which is reached through stats calls keyed by the player's UUID.
 */
public class BuyItems implements Listener{
	
	/**
	 * Bukkit calls this for inventory clicks in any window, so the title test below is what limits
	 * the handler to the shop. Within the shop, at most one branch of the else-if chain runs per
	 * click: the first whose string equals the clicked item's display name. A click whose name
	 * matches no entry falls through the whole chain and changes nothing.
	 */
	@EventHandler
    public void onC(InventoryClickEvent e) {
        	// The clicker is cast to Player because the messages, sounds, UUID lookup and
        	// performCommand below all need that type; getWhoClicked returns a HumanEntity.
        	Player p = (Player)e.getWhoClicked();
            // The shop is recognised only by its window title, compared ignoring case. Any
            // inventory opened with this title gets the purchase handling, and renaming the window
            // without changing this string stops every entry below from running.
            if (e.getInventory().getName().equalsIgnoreCase("§cShop")) {
            	// Empty slots, clicks outside the window and items without a name buy nothing.
            	if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
            		// Returning here means every getDisplayName call in the chain below runs on an
            		// item that is present, has meta and has a display name.
            		return;
            	}
            	
            	//#########################################################################
            	//###############################__WAFFEN__################################
            	//#########################################################################
            	
            	//HOLZSCHWERT
            	if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cHolzschwert §8- §b5 Coins")) {
            		// The test is balance greater than price minus one, which for whole-number
            		// balances means at least the price. With 4 coins, 4 > 4 is false and the
            		// refusal plays; with 5 coins it passes and removeCoins is handed 5. The other
            		// price entries repeat this shape with their own numbers, keeping the
            		// threshold one below the price.
            		if(stats.getCoins(p.getUniqueId()) > 4) {
            			// main.prefix is read as a static field, so each chat line this handler
            			// sends starts with the same lead-in. The success text is the same in
            			// every purchase entry and does not name the item bought.
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			// Each entry writes the price in four places: in the icon name tested
            			// above, in the threshold (price minus one), in this message and in the
            			// removeCoins argument. Changing one copy without the others makes the
            			// shop check, announce and charge different amounts.
            			p.sendMessage(main.prefix + "§7 Dir wurden §c5 §7Coins abgezogen!");
            			// createItem receives the material, a stack size of 1, a third argument of
            			// 0 and an empty string. The unenchanted tier of each product goes through
            			// it, while the enchanted tiers call createEnchantmentItem with an
            			// enchantment and a level added.
            			p.getInventory().addItem(Items.createItem(Material.WOOD_SWORD, 1, 0, ""));
            			// removeCoins is reached only on this success path, after the balance test
            			// has passed, so a refused click never writes to stats.
            			stats.removeCoins(p.getUniqueId(), 5);
            			// Success plays LEVEL_UP at volume 1 and pitch 2, the top of the client's
            			// 0.5 to 2 pitch range. Failure plays NOTE_BASS_DRUM at pitch 1, so the
            			// player hears the outcome as well as reading it.
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            		} else {
            			// The refusal path only sends a message and plays a sound: no item is
            			// added and no coins are removed, so the player can simply click again
            			// once their balance has grown.
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cHolzschwert §8- §b10 Coins")) {
            		// Wooden sword with Sharpness (DAMAGE_ALL) 1 for 10 coins; threshold 9 admits
            		// 10 or more, so a balance of 9 is refused. Across the wooden tiers, the
            		// enchanted levels cost 5, 15, 30 and 55 coins more than the plain 5-coin
            		// sword.
            		if(stats.getCoins(p.getUniqueId()) > 9) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c10 §7Coins abgezogen!");
            			// createEnchantmentItem takes the same first four arguments as createItem,
            			// plus an enchantment and its level. Between the wooden tiers only that
            			// level changes, rising 1, 2, 3, 4 as the price rises 10, 20, 35, 60.
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.WOOD_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 1));
            			stats.removeCoins(p.getUniqueId(), 10);
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cHolzschwert §8- §b20 Coins")) {
            		// Sharpness 2 for 20 coins: a player with 25 passes 25 > 19 and removeCoins is
            		// given 20, while a player with 19 fails the comparison.
            		if(stats.getCoins(p.getUniqueId()) > 19) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c20 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.WOOD_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 2));
            			stats.removeCoins(p.getUniqueId(), 20);
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cHolzschwert §8- §b35 Coins")) {
            		// Sharpness 3 for 35 coins, threshold 34. The name in the condition must equal
            		// the shop icon's name character for character, colour codes included, with
            		// only letter case ignored, or no click can select this entry.
            		if(stats.getCoins(p.getUniqueId()) > 34) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c35 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.WOOD_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 3));
            			stats.removeCoins(p.getUniqueId(), 35);
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cHolzschwert §8- §b60 Coins")) {
            		// Sharpness 4 for 60, the top wooden tier; threshold 59, so exactly 60 coins
            		// is enough. The same 60 coins also buys a Sharpness 2 stone sword further
            		// down.
            		if(stats.getCoins(p.getUniqueId()) > 59) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c60 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.WOOD_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 4));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 60);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	}
            	
            	//STEINSCHWERT
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cSteinschwert §8- §b30 Coins")) {
            		// Stone sword without enchantment for 30 coins. The stone ladder runs 30, 45,
            		// 60, 80, 100 for Sharpness levels 0 to 4, so each step adds 15, 15, 20 and 20
            		// coins.
            		if(stats.getCoins(p.getUniqueId()) > 29) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c30 §7Coins abgezogen!");
            			// Uses the same stack size 1 and the same 0 and empty-string arguments as
            			// the plain wooden sword; among the plain sword tiers, only the material
            			// differs.
            			p.getInventory().addItem(Items.createItem(Material.STONE_SWORD, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 30);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cSteinschwert §8- §b45 Coins")) {
            		// Stone sword with Sharpness 1 for 45 coins; threshold 44 turns away a balance
            		// of exactly 44.
            		if(stats.getCoins(p.getUniqueId()) > 44) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c45 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.STONE_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 1));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 45);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cSteinschwert §8- §b60 Coins")) {
            		// Sharpness 2 stone sword for 60 coins, the same price as the Sharpness 4
            		// wooden sword. Because each icon string contains both the item name and the
            		// price, two entries with equal prices still match different clicks.
            		if(stats.getCoins(p.getUniqueId()) > 59) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c60 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.STONE_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 2));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 60);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cSteinschwert §8- §b80 Coins")) {
            		// Sharpness 3 for 80, threshold 79. Later entries also cost 80, such as the
            		// plain diamond sword, but the else-if chain lets only the entry whose full
            		// name matches run for this click.
            		if(stats.getCoins(p.getUniqueId()) > 79) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c80 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.STONE_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 3));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 80);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cSteinschwert §8- §b100 Coins")) {
            		// Top stone tier, Sharpness 4 for 100 coins. The threshold is 99, so a player
            		// holding 99 coins is one short.
            		if(stats.getCoins(p.getUniqueId()) > 99) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c100 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.STONE_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 4));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 100);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	}
            	
            	//EISENSCHWERT
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cEisenschwert §8- §b50 Coins")) {
            		// Iron sword ladder: 50, 70, 90, 120, 150 coins for Sharpness 0 to 4, steps of
            		// 20, 20, 30 and 30. The plain iron sword is refused at 49 coins and sold at
            		// 50.
            		if(stats.getCoins(p.getUniqueId()) > 49) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c50 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.IRON_SWORD, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 50);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cEisenschwert §8- §b70 Coins")) {
            		// Iron sword with Sharpness 1 for 70 coins, threshold 69.
            		if(stats.getCoins(p.getUniqueId()) > 69) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c70 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.IRON_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 1));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 70);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cEisenschwert §8- §b90 Coins")) {
            		// Iron sword with Sharpness 2 for 90; a balance of 100 passes 100 > 89 and
            		// removeCoins receives 90.
            		if(stats.getCoins(p.getUniqueId()) > 89) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c90 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.IRON_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 2));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 90);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cEisenschwert §8- §b120 Coins")) {
            		// Iron sword with Sharpness 3 at 120, threshold 119.
            		if(stats.getCoins(p.getUniqueId()) > 119) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c120 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.IRON_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 3));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 120);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cEisenschwert §8- §b150 Coins")) {
            		// Iron sword with Sharpness 4 at 150, threshold 149. The Protection 2 diamond
            		// leggings further down also cost 150 and are told apart only by the item name
            		// in the string.
            		if(stats.getCoins(p.getUniqueId()) > 149) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c150 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.IRON_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 4));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 150);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	}
            	//DIAMANTSCHWERT
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cDiamantschwert §8- §b80 Coins")) {
            		// Diamond sword ladder: 80, 100, 130, 180, 230 coins for Sharpness 0 to 4,
            		// steps of 20, 30, 50 and 50, the steepest climb of the four sword materials.
            		if(stats.getCoins(p.getUniqueId()) > 79) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c80 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.DIAMOND_SWORD, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 80);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	}  else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cDiamantschwert §8- §b100 Coins")) {
            		// Diamond sword with Sharpness 1 for 100, threshold 99; at 100 coins it costs
            		// the same as the Sharpness 4 stone sword.
            		if(stats.getCoins(p.getUniqueId()) > 99) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c100 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.DIAMOND_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 1));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 100);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cDiamantschwert §8- §b130 Coins")) {
            		// Diamond sword with Sharpness 2 for 130. With threshold 129, a balance of 129
            		// is refused and 130 is accepted.
            		if(stats.getCoins(p.getUniqueId()) > 129) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c130 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.DIAMOND_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 2));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 130);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cDiamantschwert §8- §b180 Coins")) {
            		// Diamond sword with Sharpness 3 for 180, threshold 179.
            		if(stats.getCoins(p.getUniqueId()) > 179) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c180 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.DIAMOND_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 3));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 180);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cDiamantschwert §8- §b230 Coins")) {
            		// Diamond sword with Sharpness 4 for 230, the highest sword price; compared
            		// with the plain 80-coin diamond sword, the enchantment accounts for 150 of
            		// it.
            		if(stats.getCoins(p.getUniqueId()) > 229) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c230 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.DIAMOND_SWORD, 1, 0, "", Enchantment.DAMAGE_ALL, 4));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 230);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	}
            	
            	//#########################################################################
            	//###################################___RÜSTUNG__#############################
            	//#########################################################################
            	
            	
            	
            	
            	
            	
            	//EISENHELM
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aEisenhelm §8- §b20 Coins")) {
            		// Armour names begin with the §a colour code where the weapons begin with §c,
            		// and that code is part of the matched string. Plain iron helmet for 20,
            		// threshold 19.
            		if(stats.getCoins(p.getUniqueId()) > 19) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c20 §7Coins abgezogen!");
            			// addItem places the helmet among the inventory contents like any other
            			// item; putting it on is left to the player.
            			p.getInventory().addItem(Items.createItem(Material.IRON_HELMET, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 20);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            		//EISENBRUSTPLATTE
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aEisenbrustplatte §8- §b60 Coins")) {
            		// Plain iron chestplate for 60, threshold 59. The iron pieces are not strictly
            		// grouped by tier in the chain, which is harmless because each name is tested
            		// on its own.
            		if(stats.getCoins(p.getUniqueId()) > 59) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c60 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.IRON_CHESTPLATE, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 60);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aEisenhelm §8- §b40 Coins")) {
            		// Iron helmet with Protection (PROTECTION_ENVIRONMENTAL) 1 for 40, double the
            		// plain helmet's 20.
            		if(stats.getCoins(p.getUniqueId()) > 39) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c40 §7Coins abgezogen!");
            			// The armour enchantment is passed the same way as Sharpness on the
            			// swords: enchantment constant, then level 1.
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.IRON_HELMET, 1, 0, "", Enchantment.PROTECTION_ENVIRONMENTAL, 1));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 40);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aEisenbrustplatte §8- §b90 Coins")) {
            		// Iron chestplate with Protection 1 for 90, 30 above the plain 60. All four
            		// iron Protection entries use level 1; no iron piece is sold at level 2.
            		if(stats.getCoins(p.getUniqueId()) > 89) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c90 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.IRON_CHESTPLATE, 1, 0, "", Enchantment.PROTECTION_ENVIRONMENTAL, 1));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 90);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            		//EISENHOSE
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aEisenhose §8- §b30 Coins")) {
            		// Plain iron leggings for 30. A full plain iron set costs 20 + 60 + 30 + 20 =
            		// 130 coins over four separate clicks.
            		if(stats.getCoins(p.getUniqueId()) > 29) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c30 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.IRON_LEGGINGS, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 30);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aEisenhose §8- §b60 Coins")) {
            		// Iron leggings with Protection 1 for 60, threshold 59.
            		if(stats.getCoins(p.getUniqueId()) > 59) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c60 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.IRON_LEGGINGS, 1, 0, "", Enchantment.PROTECTION_ENVIRONMENTAL, 1));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 60);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            		//EISENSCHUHE
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aEisenschuhe §8- §b20 Coins")) {
            		// Plain iron boots for 20, the same price and threshold (19) as the plain iron
            		// helmet.
            		if(stats.getCoins(p.getUniqueId()) > 19) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c20 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.IRON_BOOTS, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 20);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aEisenschuhe §8- §b40 Coins")) {
            		// Iron boots with Protection 1 for 40. A full Protection 1 iron set adds up to
            		// 40 + 90 + 60 + 40 = 230 coins.
            		if(stats.getCoins(p.getUniqueId()) > 39) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c40 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.IRON_BOOTS, 1, 0, "", Enchantment.PROTECTION_ENVIRONMENTAL, 1));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 40);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            		
            		
            		
            		//DIAMANTHELM
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aDiamanthelm §8- §b60 Coins")) {
            		// Plain diamond helmet for 60. Each diamond armour piece comes in three tiers:
            		// plain, Protection 1 and Protection 2.
            		if(stats.getCoins(p.getUniqueId()) > 59) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c60 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.DIAMOND_HELMET, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 60);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aDiamanthelm §8- §b100 Coins")) {
            		// Diamond helmet with Protection 2 for 100. This entry is tested before the
            		// 80-coin Protection 1 helmet; since every name is distinct, the branch order
            		// does not change which entry a click reaches.
            		if(stats.getCoins(p.getUniqueId()) > 99) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c100 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.DIAMOND_HELMET, 1, 0, "", Enchantment.PROTECTION_ENVIRONMENTAL, 2));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 100);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aDiamanthelm §8- §b80 Coins")) {
            		// Diamond helmet with Protection 1 for 80, threshold 79.
            		if(stats.getCoins(p.getUniqueId()) > 79) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c80 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.DIAMOND_HELMET, 1, 0, "", Enchantment.PROTECTION_ENVIRONMENTAL, 1));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 80);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} 
            		//DIAMANTBRUSTPLATTE
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aDiamantbrustplatte §8- §b120 Coins")) {
            		// Plain diamond chestplate for 120, threshold 119. The chestplate is the
            		// dearest diamond piece at every tier: 120, 160 and 200.
            		if(stats.getCoins(p.getUniqueId()) > 119) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c120 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.DIAMOND_CHESTPLATE, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 120);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aDiamantbrustplatte §8- §b160 Coins")) {
            		// Diamond chestplate with Protection 1 for 160; a balance of 159 fails because
            		// 159 > 159 is false.
            		if(stats.getCoins(p.getUniqueId()) > 159) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c160 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.DIAMOND_CHESTPLATE, 1, 0, "", Enchantment.PROTECTION_ENVIRONMENTAL, 1));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 160);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aDiamantbrustplatte §8- §b200 Coins")) {
            		// Diamond chestplate with Protection 2 for 200, threshold 199.
            		if(stats.getCoins(p.getUniqueId()) > 199) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c200 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.DIAMOND_CHESTPLATE, 1, 0, "", Enchantment.PROTECTION_ENVIRONMENTAL, 2));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 200);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	}
            		//DIAMANTHOSE 
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aDiamanthose §8- §b80 Coins")) {
            		// Plain diamond leggings for 80. The full plain diamond set totals 60 + 120 +
            		// 80 + 60 = 320 coins.
            		if(stats.getCoins(p.getUniqueId()) > 79) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c80 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.DIAMOND_LEGGINGS, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 80);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aDiamanthose §8- §b110 Coins")) {
            		// Diamond leggings with Protection 1 for 110, threshold 109.
            		if(stats.getCoins(p.getUniqueId()) > 109) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c110 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.DIAMOND_LEGGINGS, 1, 0, "", Enchantment.PROTECTION_ENVIRONMENTAL, 1));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 110);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aDiamanthose §8- §b150 Coins")) {
            		// Diamond leggings with Protection 2 for 150, threshold 149.
            		if(stats.getCoins(p.getUniqueId()) > 149) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c150 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.DIAMOND_LEGGINGS, 1, 0, "", Enchantment.PROTECTION_ENVIRONMENTAL, 2));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 150);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} 
            		//DIAMANTSCHUHE
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aDiamantschuhe §8- §b60 Coins")) {
            		// Plain diamond boots for 60, the same as the plain diamond helmet.
            		if(stats.getCoins(p.getUniqueId()) > 59) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c60 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.DIAMOND_BOOTS, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 60);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aDiamantschuhe §8- §b80 Coins")) {
            		// Diamond boots with Protection 1 for 80, threshold 79.
            		if(stats.getCoins(p.getUniqueId()) > 79) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c80 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.DIAMOND_BOOTS, 1, 0, "", Enchantment.PROTECTION_ENVIRONMENTAL, 1));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 80);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aDiamantschuhe §8- §b100 Coins")) {
            		// Diamond boots with Protection 2 for 100. The full Protection 2 diamond set
            		// costs 100 + 200 + 150 + 100 = 550 coins.
            		if(stats.getCoins(p.getUniqueId()) > 99) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c100 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.DIAMOND_BOOTS, 1, 0, "", Enchantment.PROTECTION_ENVIRONMENTAL, 2));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 100);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	}
            	
            	
            	
            	//#########################################################################
            	//################################___BLÖCKE__################################
            	//#########################################################################
            	
            	
            	
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eStein §8- §b32 Coins")) {
            		// Block entries, with §e-coloured names, sell stacks rather than single items:
            		// 8 stone for 32 coins is 4 coins a block. All four stone tiers keep that rate
            		// (16 for 64, 32 for 128, 64 for 256), so larger packs give no discount.
            		if(stats.getCoins(p.getUniqueId()) > 31) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c32 §7Coins abgezogen!");
            			// The second createItem argument is the stack size, 8 here; for stone the
            			// price is always four times that number.
            			p.getInventory().addItem(Items.createItem(Material.STONE, 8, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 32);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eStein §8- §b64 Coins")) {
            		// 16 stone for 64 coins, threshold 63.
            		if(stats.getCoins(p.getUniqueId()) > 63) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c64 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.STONE, 16, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 64);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eStein §8- §b128 Coins")) {
            		// 32 stone for 128 coins; a player with 200 passes the test and removeCoins is
            		// handed 128.
            		if(stats.getCoins(p.getUniqueId()) > 127) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c128 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.STONE, 32, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 128);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eStein §8- §b256 Coins")) {
            		// 64 stone, a full stack, for 256 coins, threshold 255.
            		if(stats.getCoins(p.getUniqueId()) > 255) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c256 §7Coins abgezogen!");
            			// 64 is the largest amount that any entry in this handler passes to
            			// createItem in one call.
            			p.getInventory().addItem(Items.createItem(Material.STONE, 64, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 256);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	}
            	
            	
            	// COBBLESTONE
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eCobblestone §8- §b32 Coins")) {
            		// Cobblestone copies stone exactly: the same amounts 8, 16, 32, 64 at the same
            		// prices 32, 64, 128, 256, so 4 coins per block.
            		if(stats.getCoins(p.getUniqueId()) > 31) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c32 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.COBBLESTONE, 8, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 32);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eCobblestone §8- §b64 Coins")) {
            		// 16 cobblestone for 64 coins, threshold 63.
            		if(stats.getCoins(p.getUniqueId()) > 63) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c64 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.COBBLESTONE, 16, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 64);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eCobblestone §8- §b128 Coins")) {
            		// 32 cobblestone for 128 coins, threshold 127.
            		if(stats.getCoins(p.getUniqueId()) > 127) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c128 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.COBBLESTONE, 32, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 128);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eCobblestone §8- §b256 Coins")) {
            		// 64 cobblestone for 256 coins, threshold 255.
            		if(stats.getCoins(p.getUniqueId()) > 255) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c256 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.COBBLESTONE, 64, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 256);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	}
            	
            	
            	//QUARZ
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eQuarz §8- §b128 Coins")) {
            		// Quartz blocks cost 8 coins each, twice the stone rate: 16 for 128, 32 for
            		// 256, 64 for 512. There is no 8-block quartz tier.
            		if(stats.getCoins(p.getUniqueId()) > 127) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c128 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.QUARTZ_BLOCK, 16, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 128);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eQuarz §8- §b256 Coins")) {
            		// 32 quartz blocks for 256 coins, threshold 255.
            		if(stats.getCoins(p.getUniqueId()) > 255) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c256 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.QUARTZ_BLOCK, 32, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 256);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eQuarz §8- §b512 Coins")) {
            		// 64 quartz blocks for 512 coins, threshold 511. Together with 64 grass, this
            		// is the highest price in the shop.
            		if(stats.getCoins(p.getUniqueId()) > 511) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c512 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.QUARTZ_BLOCK, 64, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 512);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	}
            	
            	
            	//GRAS
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eGras §8- §b64 Coins")) {
            		// Grass also costs 8 coins a block but starts with a smaller pack than quartz:
            		// 8 for 64, then 16 for 128, 32 for 256 and 64 for 512.
            		if(stats.getCoins(p.getUniqueId()) > 63) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c64 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.GRASS, 8, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 64);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eGras §8- §b128 Coins")) {
            		// 16 grass for 128 coins, threshold 127.
            		if(stats.getCoins(p.getUniqueId()) > 127) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c128 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.GRASS, 16, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 128);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eGras §8- §b256 Coins")) {
            		// 32 grass for 256 coins, threshold 255.
            		if(stats.getCoins(p.getUniqueId()) > 255) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c256 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.GRASS, 32, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 256);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eGras §8- §b512 Coins")) {
            		// 64 grass for 512 coins; a balance of exactly 512 passes 512 > 511.
            		if(stats.getCoins(p.getUniqueId()) > 511) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c512 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.GRASS, 64, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 512);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	}
            	
            	
            	//BAUMSETZLINGE
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Eichensetzling §8- §b64 Coins")) {
            		// The sapling entries share Material.SAPLING, 16 per purchase for 64 coins (4
            		// each). They differ only in their icon name and in the third createItem
            		// argument: 0 here, then 1, 2 and 4 in the entries below.
            		if(stats.getCoins(p.getUniqueId()) > 63) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c64 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.SAPLING, 16, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 64);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Eichensetzling §8- §b64 Coins")) {
            		if(stats.getCoins(p.getUniqueId()) > 63) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c64 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.SAPLING, 16, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 64);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Fichtensetzling §8- §b64 Coins")) {
            		// Same sapling material, amount and price, with 1 as the third argument; what
            		// that argument does to the stack is decided inside createItem.
            		if(stats.getCoins(p.getUniqueId()) > 63) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c64 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.SAPLING, 16, 1, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 64);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Birkensetzling §8- §b64 Coins")) {
            		// Third argument 2 for this sapling entry; price, amount and threshold match
            		// the others.
            		if(stats.getCoins(p.getUniqueId()) > 63) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c64 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.SAPLING, 16, 2, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 64);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Akaziensetzling §8- §b64 Coins")) {
            		// Third argument 4 for this sapling entry, still 16 saplings for 64 coins.
            		if(stats.getCoins(p.getUniqueId()) > 63) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c64 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.SAPLING, 16, 4, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 64);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	}
            	
            	
            	//#########################################################################
            	//###################################___ITEMS__#############################
            	//#########################################################################
            	
            	
            	
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Samen §8- §b64 Coins")) {
            		// The item entries use §3-coloured names. Seeds cost 16 for 64 coins, 4 each,
            		// the same rate as the saplings.
            		if(stats.getCoins(p.getUniqueId()) > 63) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c64 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.SEEDS, 16, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 64);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Melonenkerne §8- §b64 Coins")) {
            		// Melon seeds, 16 for 64 coins, threshold 63.
            		if(stats.getCoins(p.getUniqueId()) > 63) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c64 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.MELON_SEEDS, 16, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 64);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Kürbiskerne §8- §b64 Coins")) {
            		// Pumpkin seeds, 16 for 64 coins; a balance of 63 is refused.
            		if(stats.getCoins(p.getUniqueId()) > 63) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c64 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.PUMPKIN_SEEDS, 16, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 64);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Zuckerrohr §8- §b64 Coins")) {
            		// Sugar cane, 16 for 64. The four farming entries in a row share price and
            		// amount and differ only in material and name.
            		if(stats.getCoins(p.getUniqueId()) > 63) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c64 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.SUGAR_CANE, 16, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 64);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            		
            		//ZAUBERTISCH
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Zaubertisch §8- §b256 Coins")) {
            		// One enchanting table for 256 coins, threshold 255, the dearest single block
            		// sold here.
            		if(stats.getCoins(p.getUniqueId()) > 255) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c256 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.ENCHANTMENT_TABLE, 1, 4, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 256);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Werkbank §8- §b32 Coins")) {
            		// Crafting table for 32 coins, threshold 31.
            		if(stats.getCoins(p.getUniqueId()) > 31) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c32 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.WORKBENCH, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 32);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            		//BÜCHERREGAL
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3B§cherregal §8- §b128 Coins")) {
            		// Four bookshelves for 128 coins, 32 each; threshold 127.
            		if(stats.getCoins(p.getUniqueId()) > 127) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c128 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.BOOKSHELF, 4, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 128);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            		//AMBOSS
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Amboss §8- §b128 Coins")) {
            		// One anvil for 128 coins, the same price as four bookshelves.
            		if(stats.getCoins(p.getUniqueId()) > 127) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c128 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.ANVIL, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 128);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	}
            	
            	
            	
            	//BOGEN
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b10 Coins")) {
            		// Plain bow for 10 coins, threshold 9. The bow entries below form three
            		// enchantment ladders, Power (ARROW_DAMAGE), Flame (ARROW_FIRE) and Punch
            		// (ARROW_KNOCKBACK), each running from level 1 to 4.
            		if(stats.getCoins(p.getUniqueId()) > 9) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c10 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.BOW, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 10);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b35 Coins")) {
            		// Bow with Punch 2 for 35 coins, threshold 34.
            		if(stats.getCoins(p.getUniqueId()) > 34) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c35 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.BOW, 1, 0, "", Enchantment.ARROW_KNOCKBACK, 2));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 35);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            		//GOLDENER APFEL
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cGoldener Apfel §8- §b15 Coins")) {
            		// Four golden apples for 15 coins, 3.75 each; threshold 14.
            		if(stats.getCoins(p.getUniqueId()) > 14) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c15 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.GOLDEN_APPLE, 4, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 15);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	}
            	//ENDERPERLE
            	else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cEnderperle §8- §b10 Coins")) {
            		// Two ender pearls for 10 coins, 5 each; threshold 9.
            		if(stats.getCoins(p.getUniqueId()) > 9) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c10 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.ENDER_PEARL, 2, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 10);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cErfahrungsfläschchen §8- §b35 Coins")) {
            		// 32 experience bottles for 35 coins, threshold 34.
            		if(stats.getCoins(p.getUniqueId()) > 34) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c35 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.EXP_BOTTLE, 32, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 35);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            		//SCHNEEBALL
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cSchneeball §8- §b20 Coins")) {
            		// 32 snowballs for 20 coins, threshold 19.
            		if(stats.getCoins(p.getUniqueId()) > 19) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c20 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.SNOW_BALL, 32, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 20);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cDiamant §8- §b12 Coins")) {
            		// Three diamonds for 12 coins, 4 each; threshold 11.
            		if(stats.getCoins(p.getUniqueId()) > 11) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c12 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.DIAMOND, 3, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 12);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cAngel §8- §b12 Coins")) {
            		// Fishing rod with Luck of the Sea (LUCK) 3 for 12 coins; a balance of 12
            		// passes 12 > 11.
            		if(stats.getCoins(p.getUniqueId()) > 11) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c12 §7Coins abgezogen!");
            			// The rod is only sold with its enchantment; no plain fishing rod entry
            			// exists in the chain.
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.FISHING_ROD, 1, 0, "", Enchantment.LUCK, 3));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 12);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cSchließen")) {
            		// The close entry skips the balance test and stats entirely. It only shuts the
            		// window, plays a sound and sends a farewell line.
            		p.closeInventory();
            		// Uses LEVEL_UP like a purchase, but at volume 3 and pitch 1.5, so it sounds
            		// different from the pitch-2 purchase sound.
            		p.playSound(p.getLocation(), Sound.LEVEL_UP, 3f, 1.5f);
            		p.sendMessage(main.prefix + "§7 Komme bald wieder!");
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b10 Coins")) {
            		if(stats.getCoins(p.getUniqueId()) > 9) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c10 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.BOW, 1, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 10);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b20 Coins")) {
            		// Bow with Power 1 for 20 coins. The Power ladder is 20, 30, 70, 100 for
            		// levels 1 to 4.
            		if(stats.getCoins(p.getUniqueId()) > 19) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c20 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.BOW, 1, 0, "", Enchantment.ARROW_DAMAGE, 1));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 20);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b30 Coins")) {
            		// Power 2 for 30 coins, threshold 29.
            		if(stats.getCoins(p.getUniqueId()) > 29) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c30 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.BOW, 1, 0, "", Enchantment.ARROW_DAMAGE, 2));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 30);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b70 Coins")) {
            		// Power 3 for 70 coins; the 40-coin jump from Power 2 is the largest step on
            		// this ladder.
            		if(stats.getCoins(p.getUniqueId()) > 69) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c70 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.BOW, 1, 0, "", Enchantment.ARROW_DAMAGE, 3));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 70);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b100 Coins")) {
            		// Power 4 for 100 coins, threshold 99.
            		if(stats.getCoins(p.getUniqueId()) > 99) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c100 §7Coins abgezogen!");
            			// Same createEnchantmentItem shape as the swords, with ARROW_DAMAGE at
            			// level 4 in place of Sharpness.
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.BOW, 1, 0, "", Enchantment.ARROW_DAMAGE, 4));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 100);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b23 Coins")) {
            		// Bow with Flame 1 for 23 coins. The Flame ladder, 23, 33, 77, 105, sits a few
            		// coins above Power at each level.
            		if(stats.getCoins(p.getUniqueId()) > 22) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c23 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.BOW, 1, 0, "", Enchantment.ARROW_FIRE, 1));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 23);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b33 Coins")) {
            		// Flame 2 for 33 coins; with threshold 32, a balance of 32 is refused and 33
            		// is accepted.
            		if(stats.getCoins(p.getUniqueId()) > 32) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c33 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.BOW, 1, 0, "", Enchantment.ARROW_FIRE, 2));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 33);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b77 Coins")) {
            		// Flame 3 for 77 coins, threshold 76.
            		if(stats.getCoins(p.getUniqueId()) > 76) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c77 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.BOW, 1, 0, "", Enchantment.ARROW_FIRE, 3));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 77);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b105 Coins")) {
            		// Flame 4 for 105 coins, threshold 104.
            		if(stats.getCoins(p.getUniqueId()) > 104) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c105 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.BOW, 1, 0, "", Enchantment.ARROW_FIRE, 4));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 105);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b25 Coins")) {
            		// Bow with Punch 1 for 25 coins. The Punch ladder is 25, 35, 75, 110, the
            		// dearest of the three at level 4.
            		if(stats.getCoins(p.getUniqueId()) > 24) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c25 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.BOW, 1, 0, "", Enchantment.ARROW_KNOCKBACK, 1));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 25);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b35 Coins")) {
            		if(stats.getCoins(p.getUniqueId()) > 34) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c35 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.BOW, 1, 0, "", Enchantment.ARROW_KNOCKBACK, 2));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 35);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b75 Coins")) {
            		// Punch 3 for 75 coins, threshold 74.
            		if(stats.getCoins(p.getUniqueId()) > 74) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c75 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.BOW, 1, 0, "", Enchantment.ARROW_KNOCKBACK, 3));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 75);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBogen §8- §b110 Coins")) {
            		// Punch 4 for 110 coins, the highest bow price; threshold 109.
            		if(stats.getCoins(p.getUniqueId()) > 109) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c110 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.BOW, 1, 0, "", Enchantment.ARROW_KNOCKBACK, 4));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 110);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cAngel §8- §b12 Coins")) {
            		if(stats.getCoins(p.getUniqueId()) > 12) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c12 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createEnchantmentItem(Material.FISHING_ROD, 1, 0, "", Enchantment.LUCK, 3));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 12);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cPfeil §8- §b20 Coins")) {
            		// 16 arrows for 20 coins, 1.25 each. Arrows are sold separately, so a bow
            		// bought above comes without any.
            		if(stats.getCoins(p.getUniqueId()) > 19) {
            			p.sendMessage(main.prefix + "§7 Du hast das Item §aerfolgreich §7gekauft!");
            			p.sendMessage(main.prefix + "§7 Dir wurden §c20 §7Coins abgezogen!");
            			p.getInventory().addItem(Items.createItem(Material.ARROW, 16, 0, ""));
            			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 2f);
            			stats.removeCoins(p.getUniqueId(), 20);
            		} else {
            			p.sendMessage(main.prefix + "§7 Du hast §cnicht genug §7Coins!");
            			p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
            		}
            	} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aKits §7/ §eKitshop")) {
            		// performCommand runs kits as if the player had typed it, so that command's
            		// own permission checks and handling apply. No coins are checked or removed by
            		// this entry.
            		p.performCommand("kits");
            	}
            	
            	
            }
    }

}
