/*
 * Builds the spawn shop menus. The command opens a three-row start page with six section icons and
 * a close button, and the click handler maps the clicked icon's display name to a section page
 * built by openPage. All pages share one title, so the same handler cancels every click in them,
 * whichever page is open. The special weapon icon hands over to SHOP.openInventory instead of a
 * page built here.
 */
package de.drarivo.commands;

import de.drarivo.main.SHOP;
import de.drarivo.methods.Items;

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

/**
 * Opens the coin shop whose items main.BuyItems sells by their names: a start page and one page
 * per section, all titled "§cShop".
 */
public class CMD_spawnshop implements CommandExecutor, Listener {

	/**
	 * The menu is rebuilt on every call, so nothing is shared between players.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		// 27 slots make three rows; the null holder means the page is only recognised by its
		// title, which onClick compares.
		Inventory inv = Bukkit.createInventory(null, 27, "§cShop");
		// Slots 10 to 13 and 15 to 16 sit in the middle row; these names must stay equal to the
		// strings onClick compares, or the icon opens nothing.
		inv.setItem(10, Items.createItem(Material.DIAMOND_SWORD, 1, 0, "§6Waffen"));
		inv.setItem(11, Items.createItem(Material.DIAMOND_CHESTPLATE, 1, 0, "§6Rüstung"));
		inv.setItem(12, Items.createItem(Material.GRASS, 1, 0, "§6Blöcke"));
		inv.setItem(13, Items.createItem(Material.GOLDEN_APPLE, 1, 0, "§6Items"));
		inv.setItem(15, Items.createItem(Material.GOLD_SWORD, 1, 0, "§5Spezialwaffen"));
		inv.setItem(16, Items.createItem(Material.CHEST, 1, 0, "§aKits §7/ §eKitshop"));
		// Slot 22 is the middle of the bottom row.
		inv.setItem(22, Items.createItem(Material.BARRIER, 1, 0, "§cSchließen"));
		p.openInventory(inv);
		p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1.0F, 1.0F);
		
		// Returning true stops Bukkit from sending the command's usage text.
		return true;
	}
	
	/**
	 * Every click in a "§cShop" page is cancelled; BuyItems sells, closes and opens the kits.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		// Only this exact title, in any letter case, counts; other menus such as "Shop" or
		// "§7Einstellungen" pass through untouched.
		if(e.getInventory().getName().equalsIgnoreCase("§cShop")) {
			// Cancelling first keeps items from being taken out of any shop page, including clicks
			// on empty slots and on the offers of section pages.
			e.setCancelled(true);
			
			// Empty slots and items without a display name end here; the null check is needed
			// because getCurrentItem can be null.
			if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
				return;
			}
			// From here on the display name alone decides the action; clicks on the close and kits
			// icons or on any offer match no branch and do nothing more in this handler.
			String name = e.getCurrentItem().getItemMeta().getDisplayName();
			
			// Each section branch passes its offers to openPage in display order.
			if(name.equals("§6Waffen")) {
				// 20 weapon offers: (20 / 9 + 1) * 9 = 27 slots, offers in slots 0 to 19, close
				// button in slot 26.
				openPage(p,
						Items.createItem(Material.WOOD_SWORD, 1, 0, "§cHolzschwert §8- §b5 Coins"),
						Items.createItem(Material.WOOD_SWORD, 1, 0, "§cHolzschwert §8- §b10 Coins"),
						Items.createItem(Material.WOOD_SWORD, 1, 0, "§cHolzschwert §8- §b20 Coins"),
						Items.createItem(Material.WOOD_SWORD, 1, 0, "§cHolzschwert §8- §b35 Coins"),
						Items.createItem(Material.WOOD_SWORD, 1, 0, "§cHolzschwert §8- §b60 Coins"),
						Items.createItem(Material.STONE_SWORD, 1, 0, "§cSteinschwert §8- §b30 Coins"),
						Items.createItem(Material.STONE_SWORD, 1, 0, "§cSteinschwert §8- §b45 Coins"),
						Items.createItem(Material.STONE_SWORD, 1, 0, "§cSteinschwert §8- §b60 Coins"),
						Items.createItem(Material.STONE_SWORD, 1, 0, "§cSteinschwert §8- §b80 Coins"),
						Items.createItem(Material.STONE_SWORD, 1, 0, "§cSteinschwert §8- §b100 Coins"),
						Items.createItem(Material.IRON_SWORD, 1, 0, "§cEisenschwert §8- §b50 Coins"),
						Items.createItem(Material.IRON_SWORD, 1, 0, "§cEisenschwert §8- §b70 Coins"),
						Items.createItem(Material.IRON_SWORD, 1, 0, "§cEisenschwert §8- §b90 Coins"),
						Items.createItem(Material.IRON_SWORD, 1, 0, "§cEisenschwert §8- §b120 Coins"),
						Items.createItem(Material.IRON_SWORD, 1, 0, "§cEisenschwert §8- §b150 Coins"),
						Items.createItem(Material.DIAMOND_SWORD, 1, 0, "§cDiamantschwert §8- §b80 Coins"),
						Items.createItem(Material.DIAMOND_SWORD, 1, 0, "§cDiamantschwert §8- §b100 Coins"),
						Items.createItem(Material.DIAMOND_SWORD, 1, 0, "§cDiamantschwert §8- §b130 Coins"),
						Items.createItem(Material.DIAMOND_SWORD, 1, 0, "§cDiamantschwert §8- §b180 Coins"),
						Items.createItem(Material.DIAMOND_SWORD, 1, 0, "§cDiamantschwert §8- §b230 Coins"));
			} else if(name.equals("§6Rüstung")) {
				// 20 armour offers give the same 27-slot page as the weapons.
				openPage(p,
						Items.createItem(Material.IRON_HELMET, 1, 0, "§aEisenhelm §8- §b20 Coins"),
						Items.createItem(Material.IRON_HELMET, 1, 0, "§aEisenhelm §8- §b40 Coins"),
						Items.createItem(Material.IRON_CHESTPLATE, 1, 0, "§aEisenbrustplatte §8- §b60 Coins"),
						Items.createItem(Material.IRON_CHESTPLATE, 1, 0, "§aEisenbrustplatte §8- §b90 Coins"),
						Items.createItem(Material.IRON_LEGGINGS, 1, 0, "§aEisenhose §8- §b30 Coins"),
						Items.createItem(Material.IRON_LEGGINGS, 1, 0, "§aEisenhose §8- §b60 Coins"),
						Items.createItem(Material.IRON_BOOTS, 1, 0, "§aEisenschuhe §8- §b20 Coins"),
						Items.createItem(Material.IRON_BOOTS, 1, 0, "§aEisenschuhe §8- §b40 Coins"),
						Items.createItem(Material.DIAMOND_HELMET, 1, 0, "§aDiamanthelm §8- §b60 Coins"),
						Items.createItem(Material.DIAMOND_HELMET, 1, 0, "§aDiamanthelm §8- §b80 Coins"),
						Items.createItem(Material.DIAMOND_HELMET, 1, 0, "§aDiamanthelm §8- §b100 Coins"),
						Items.createItem(Material.DIAMOND_CHESTPLATE, 1, 0, "§aDiamantbrustplatte §8- §b120 Coins"),
						Items.createItem(Material.DIAMOND_CHESTPLATE, 1, 0, "§aDiamantbrustplatte §8- §b160 Coins"),
						Items.createItem(Material.DIAMOND_CHESTPLATE, 1, 0, "§aDiamantbrustplatte §8- §b200 Coins"),
						Items.createItem(Material.DIAMOND_LEGGINGS, 1, 0, "§aDiamanthose §8- §b80 Coins"),
						Items.createItem(Material.DIAMOND_LEGGINGS, 1, 0, "§aDiamanthose §8- §b110 Coins"),
						Items.createItem(Material.DIAMOND_LEGGINGS, 1, 0, "§aDiamanthose §8- §b150 Coins"),
						Items.createItem(Material.DIAMOND_BOOTS, 1, 0, "§aDiamantschuhe §8- §b60 Coins"),
						Items.createItem(Material.DIAMOND_BOOTS, 1, 0, "§aDiamantschuhe §8- §b80 Coins"),
						Items.createItem(Material.DIAMOND_BOOTS, 1, 0, "§aDiamantschuhe §8- §b100 Coins"));
			} else if(name.equals("§6Blöcke")) {
				// 19 block offers also fit a 27-slot page; the sapling offers differ only in the
				// data value passed to createItem.
				openPage(p,
						Items.createItem(Material.STONE, 8, 0, "§eStein §8- §b32 Coins"),
						Items.createItem(Material.STONE, 16, 0, "§eStein §8- §b64 Coins"),
						Items.createItem(Material.STONE, 32, 0, "§eStein §8- §b128 Coins"),
						Items.createItem(Material.STONE, 64, 0, "§eStein §8- §b256 Coins"),
						Items.createItem(Material.COBBLESTONE, 8, 0, "§eCobblestone §8- §b32 Coins"),
						Items.createItem(Material.COBBLESTONE, 16, 0, "§eCobblestone §8- §b64 Coins"),
						Items.createItem(Material.COBBLESTONE, 32, 0, "§eCobblestone §8- §b128 Coins"),
						Items.createItem(Material.COBBLESTONE, 64, 0, "§eCobblestone §8- §b256 Coins"),
						Items.createItem(Material.QUARTZ_BLOCK, 16, 0, "§eQuarz §8- §b128 Coins"),
						Items.createItem(Material.QUARTZ_BLOCK, 32, 0, "§eQuarz §8- §b256 Coins"),
						Items.createItem(Material.QUARTZ_BLOCK, 64, 0, "§eQuarz §8- §b512 Coins"),
						Items.createItem(Material.GRASS, 8, 0, "§eGras §8- §b64 Coins"),
						Items.createItem(Material.GRASS, 16, 0, "§eGras §8- §b128 Coins"),
						Items.createItem(Material.GRASS, 32, 0, "§eGras §8- §b256 Coins"),
						Items.createItem(Material.GRASS, 64, 0, "§eGras §8- §b512 Coins"),
						Items.createItem(Material.SAPLING, 16, 0, "§3Eichensetzling §8- §b64 Coins"),
						Items.createItem(Material.SAPLING, 16, 1, "§3Fichtensetzling §8- §b64 Coins"),
						Items.createItem(Material.SAPLING, 16, 2, "§3Birkensetzling §8- §b64 Coins"),
						Items.createItem(Material.SAPLING, 16, 4, "§3Akaziensetzling §8- §b64 Coins"));
			} else if(name.equals("§6Items")) {
				// 28 offers need a fourth row: (28 / 9 + 1) * 9 = 36 slots, close button in slot
				// 35.
				openPage(p,
						Items.createItem(Material.SEEDS, 16, 0, "§3Samen §8- §b64 Coins"),
						Items.createItem(Material.MELON_SEEDS, 16, 0, "§3Melonenkerne §8- §b64 Coins"),
						Items.createItem(Material.PUMPKIN_SEEDS, 16, 0, "§3Kürbiskerne §8- §b64 Coins"),
						Items.createItem(Material.SUGAR_CANE, 16, 0, "§3Zuckerrohr §8- §b64 Coins"),
						Items.createItem(Material.ENCHANTMENT_TABLE, 1, 0, "§3Zaubertisch §8- §b256 Coins"),
						Items.createItem(Material.WORKBENCH, 1, 0, "§3Werkbank §8- §b32 Coins"),
						Items.createItem(Material.BOOKSHELF, 4, 0, "§3B§cherregal §8- §b128 Coins"),
						Items.createItem(Material.ANVIL, 1, 0, "§3Amboss §8- §b128 Coins"),
						Items.createItem(Material.GOLDEN_APPLE, 4, 0, "§cGoldener Apfel §8- §b15 Coins"),
						Items.createItem(Material.ENDER_PEARL, 2, 0, "§cEnderperle §8- §b10 Coins"),
						Items.createItem(Material.EXP_BOTTLE, 32, 0, "§cErfahrungsfläschchen §8- §b35 Coins"),
						Items.createItem(Material.SNOW_BALL, 32, 0, "§cSchneeball §8- §b20 Coins"),
						Items.createItem(Material.DIAMOND, 3, 0, "§cDiamant §8- §b12 Coins"),
						Items.createItem(Material.FISHING_ROD, 1, 0, "§cAngel §8- §b12 Coins"),
						Items.createItem(Material.BOW, 1, 0, "§cBogen §8- §b10 Coins"),
						Items.createItem(Material.BOW, 1, 0, "§cBogen §8- §b20 Coins"),
						Items.createItem(Material.BOW, 1, 0, "§cBogen §8- §b30 Coins"),
						Items.createItem(Material.BOW, 1, 0, "§cBogen §8- §b70 Coins"),
						Items.createItem(Material.BOW, 1, 0, "§cBogen §8- §b100 Coins"),
						Items.createItem(Material.BOW, 1, 0, "§cBogen §8- §b23 Coins"),
						Items.createItem(Material.BOW, 1, 0, "§cBogen §8- §b33 Coins"),
						Items.createItem(Material.BOW, 1, 0, "§cBogen §8- §b77 Coins"),
						Items.createItem(Material.BOW, 1, 0, "§cBogen §8- §b105 Coins"),
						Items.createItem(Material.BOW, 1, 0, "§cBogen §8- §b25 Coins"),
						Items.createItem(Material.BOW, 1, 0, "§cBogen §8- §b35 Coins"),
						Items.createItem(Material.BOW, 1, 0, "§cBogen §8- §b75 Coins"),
						Items.createItem(Material.BOW, 1, 0, "§cBogen §8- §b110 Coins"),
						Items.createItem(Material.ARROW, 16, 0, "§cPfeil §8- §b20 Coins"));
			} else if(name.equals("§5Spezialwaffen")) {
				// The special weapons are not built here but by SHOP.openInventory.
				SHOP.openInventory(p);
			}
		}
	}
	
	/**
	 * The items fill the page from slot 0, "§cSchließen" takes the last slot.
	 */
	private void openPage(Player p, ItemStack... items) {
		// The size is always a multiple of 9 with at least one free slot after the items, because
		// integer division rounds down before 1 is added; 9 items give 18 slots, not 9, which
		// leaves room for the close button. More than 53 items would ask for more than the 54
		// slots a chest inventory allows.
		Inventory inv = Bukkit.createInventory(null, (items.length / 9 + 1) * 9, "§cShop");
		// Items keep their argument order, filling rows left to right from slot 0.
		for(int i = 0; i < items.length; i++) {
			inv.setItem(i, items[i]);
		}
		// The sizing keeps the last slot free, so the close button never overwrites an offer.
		inv.setItem(inv.getSize() - 1, Items.createItem(Material.BARRIER, 1, 0, "§cSchließen"));
		// Opening a new inventory replaces the start page in the player's view.
		p.openInventory(inv);
		p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1.0F, 1.0F);
	}

}
