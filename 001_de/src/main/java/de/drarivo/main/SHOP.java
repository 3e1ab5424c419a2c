/*
 * Builds three 27-slot chest menus, a top menu titled Shop and the sub-menus Schwerter and Bögen.
 * It fills them with named items and lore, opens them for the player and plays a chest sound. The
 * menus are created with a null holder, so their titles are the only thing that tells them apart.
 * The other methods record per-player sword and bow flags under Config.Players.<uuid> in a YAML
 * file loaded once at class load, saving the whole file after each change.
 */
package de.drarivo.main;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SHOP {

	public static File f = new File("plugins/SkyTimePvPExtras", "playerdata.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(f);
	
	public static void openInventory(Player p) {
		
		// 27 slots make three rows of nine. Slot 13 is 9 + 4, the centre of the middle row, so
		// slots 12 and 14 sit on either side of it.
		Inventory inv = Bukkit.createInventory(null, 27, "Shop");
		
		ItemStack s1 = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta m1 = s1.getItemMeta();
		m1.setDisplayName("§9Schwerter");
		// Empty strings in the lore list show as blank lines, here one line above the text.
		m1.setLore(Arrays.asList("", "§7Klicke auf dieses Schwert,", "§7um in den Schwerter Shop", "§7zu gelangen"));
		s1.setItemMeta(m1);
		
		ItemStack s2 = new ItemStack(Material.BOW);
		ItemMeta m2 = s2.getItemMeta();
		m2.setDisplayName("§cBögen");
		m2.setLore(Arrays.asList("", "§7Klicke auf diesen Bogen,", "§7um in den Bogen Shop", "§7zu gelangen"));
		s2.setItemMeta(m2);
		
		inv.setItem(12, s1);
		inv.setItem(14, s2);
		p.openInventory(inv);
		// The sound plays at the player's own location with a volume and pitch of 1.0.
		p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1.0F, 1.0F);
		
	}
	
	public static void openSwordShop(Player p) {
		
		Inventory inv = Bukkit.createInventory(null, 27, "Schwerter");
		
		ItemStack s1 = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta m1 = s1.getItemMeta();
		m1.setDisplayName("§aHolzschwert (Stärke)");
		// The price is only lore text. This method builds and opens the menu without reading the
		// player's coins.
		m1.setLore(Arrays.asList("", "§7Preis§8:", "§610000 Coins", "", "§9Wenn du mit diesem Schwert einen schlägst,", "§9bekommt dieser mehr Schaden,", "§9da du für 1 Sekunde, bei jeden Schlag", "§9Stärke bekommst.", ""));
		s1.setItemMeta(m1);
		
		ItemStack s2 = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta m2 = s2.getItemMeta();
		m2.setDisplayName("§aHolzschwert (Blindheit)");
		m2.setLore(Arrays.asList("", "§7Preis§8:", "§612000 Coins", "", "§9Wenn du mit diesem Schwert einen schlägst,", "§9bekommt dieser kurz Blindheit,", "§9da der Spieler für 1 Sekunde, bei jeden Schlag", "§9Blindheit bekommt.", ""));
		s2.setItemMeta(m2);
		
		ItemStack s3 = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta m3 = s3.getItemMeta();
		m3.setDisplayName("§aHolzschwert (Vergiftung)");
		m3.setLore(Arrays.asList("", "§7Preis§8:", "§617000 Coins", "", "§9Wenn du mit diesem Schwert einen schlägst,", "§9bekommt dieser mehr Schaden,", "§9da der Spieler für 1 Sekunde, bei jeden Schlag", "§9Vergiftung bekommt.", ""));
		s3.setItemMeta(m3);
		
		// The three items fill slots 12, 13 and 14 side by side in the middle row.
		inv.setItem(12, s1);
		inv.setItem(13, s2);
		inv.setItem(14, s3);
		p.openInventory(inv);
		p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1.0F, 1.0F);
		
	}
	
	public static void openBowShop(Player p) {
		
		Inventory inv = Bukkit.createInventory(null, 27, "Bögen");
		
		ItemStack s1 = new ItemStack(Material.BOW);
		ItemMeta m1 = s1.getItemMeta();
		m1.setDisplayName("§aBogen (Regeneration)");
		m1.setLore(Arrays.asList("", "§7Preis§8:", "§69000 Coins", "", "§9Wenn du mit diesen Bogen einen abschießt,", "§9bekommst du für 1 Sekunde Regeneration,", ""));
		s1.setItemMeta(m1);
		
		ItemStack s2 = new ItemStack(Material.BOW);
		ItemMeta m2 = s2.getItemMeta();
		m2.setDisplayName("§aBogen (Blindheit)");
		m2.setLore(Arrays.asList("", "§7Preis§8:", "§611000 Coins", "", "§9Wenn du mit diesen Bogen einen abschießt,", "§9bekommt dieser kurz Blindheit,", "§9da der Spieler für 1 Sekunde, bei jeden Treffer", "§9Blindheit bekommt.", ""));
		s2.setItemMeta(m2);
		
		ItemStack s3 = new ItemStack(Material.BOW);
		ItemMeta m3 = s3.getItemMeta();
		m3.setDisplayName("§aBogen (Vergiftung)");
		m3.setLore(Arrays.asList("", "§7Preis§8:", "§616000 Coins", "", "§9Wenn du mit diesem Bogen einen abschießt,", "§9bekommt dieser mehr Schaden,", "§9da der Spieler für 1 Sekunde, bei jeden Treffer", "§9Vergiftung bekommt.", ""));
		s3.setItemMeta(m3);
		
		inv.setItem(12, s1);
		inv.setItem(13, s2);
		inv.setItem(14, s3);
		p.openInventory(inv);
		p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1.0F, 1.0F);
		
	}
	
	/**
	 * Sets firstSword, secondSword and thirdSword to true for the player, then saves. The bow keys
	 * are not written here.
	 */
	public static void createFile(Player p) {
		
		cfg.set("Config.Players." + p.getUniqueId() + ".firstSword", true);
		cfg.set("Config.Players." + p.getUniqueId() + ".secondSword", true);
		cfg.set("Config.Players." + p.getUniqueId() + ".thirdSword", true);
		
		cfg.set("Config.Players." + p.getUniqueId() + ".firstSword", true);
		cfg.set("Config.Players." + p.getUniqueId() + ".secondSword", true);
		cfg.set("Config.Players." + p.getUniqueId() + ".thirdSword", true);
		
		try {
			cfg.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Each of the six flag setters marks one key true for the player's UUID and saves the whole
	 * file straight away. An IOException is printed, and the true value then stays only in memory.
	 */
	public static void firstSword(Player p) {
		
		cfg.set("Config.Players." + p.getUniqueId() + ".firstSword", true);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e. printStackTrace();
		}
		
	}
	
	public static void secondSword(Player p) {
		
		cfg.set("Config.Players." + p.getUniqueId() + ".secondSword", true);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e. printStackTrace();
		}
		
	}

	public static void thirdSword(Player p) {
		
		cfg.set("Config.Players." + p.getUniqueId() + ".thirdSword", true);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e. printStackTrace();
		}
		
	}

	/**
	 * Bow flags use the same Config.Players.<uuid> path as the sword flags, under the keys
	 * firstBow, secondBow and thirdBow.
	 */
	public static void firstBow(Player p) {
	
		cfg.set("Config.Players." + p.getUniqueId() + ".firstBow", true);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e. printStackTrace();
		}
		
	}
	
	public static void secondBow(Player p) {
		
		cfg.set("Config.Players." + p.getUniqueId() + ".secondBow", true);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e. printStackTrace();
		}
		
	}
	
	public static void thirdBow(Player p) {
		
		cfg.set("Config.Players." + p.getUniqueId() + ".thirdBow", true);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e. printStackTrace();
		}
		
	}
	
}
