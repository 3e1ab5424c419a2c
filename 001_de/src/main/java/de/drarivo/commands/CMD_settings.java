/*
 * Builds and shows a 36-slot settings menu whose two indicator slots reflect the static msg and
 * chat flags at the moment the menu is opened. openInv assembles the whole inventory from new item
 * stacks on each call and uses getEnabled or getDisabled to pick each indicator dye. It then opens
 * the menu and plays a sound, and onCommand routes both accepted command names to it. The flags
 * are only read here, so whatever changes them must do so before openInv runs for the new state to
 * show.
 */
package de.drarivo.commands;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Dye;

public class CMD_settings implements CommandExecutor {

	/**
	 * These are static, not per player, so one value is shared by everyone who opens the menu.
	 */
	public static boolean msg = true;
	public static boolean chat = true;
	
	/**
	 * Returns a single gray dye whose display name is the given prefix followed by a red
	 * "Deaktiviert" suffix; getEnabled mirrors it with lime dye and "Aktiviert".
	 */
	private static ItemStack getDisabled(String name) {
		ItemStack disabled = new Dye (DyeColor.GRAY).toItemStack();
		ItemMeta disabledMeta = disabled.getItemMeta();
		disabled.setAmount(1);
		disabledMeta.setDisplayName(name + " §cDeaktiviert");
		disabled.setItemMeta(disabledMeta);
		return disabled;
	}
	private static ItemStack getEnabled(String name) {
		ItemStack enabled = new Dye (DyeColor.LIME).toItemStack();
		ItemMeta enabledMeta = enabled.getItemMeta();
		enabled.setAmount(1);
		enabledMeta.setDisplayName(name + " §aAktiviert");
		enabled.setItemMeta(enabledMeta);
		return enabled;
	}
	/**
	 * Slots count row by row in rows of nine, so slot 20 sits directly under the label at 11 and
	 * slot 24 under the label at 15, while the header at 13 is centred in the second row.
	 */
	public static void openInv(Player p) {
		Inventory inv = Bukkit.createInventory(null, 36, "§7Einstellungen");
		
		ItemStack s1 = new ItemStack(Material.STAINED_GLASS_PANE,1,(short) 5);
		ItemMeta m1 = s1.getItemMeta();
		m1.setDisplayName("§7Private Nachrichten");
		s1.setItemMeta(m1);
		
		ItemStack s2 = new ItemStack(Material.STAINED_GLASS_PANE,1,(short) 14);
		ItemMeta m2 = s2.getItemMeta();
		m2.setDisplayName("§7Private Nachrichten");
		s2.setItemMeta(m2);
		
		ItemStack s3 = new ItemStack(Material.STAINED_GLASS_PANE,1,(short) 5);
		ItemMeta m3 = s3.getItemMeta();
		m3.setDisplayName("§7Chat");
		s3.setItemMeta(m3);
		
		ItemStack s4 = new ItemStack(Material.STAINED_GLASS_PANE,1,(short) 14);
		ItemMeta m4 = s4.getItemMeta();
		m4.setDisplayName("§7Chat");
		s4.setItemMeta(m4);
		
		ItemStack s5 = new ItemStack(Material.STAINED_GLASS_PANE,1,(short) 8);
		ItemMeta m5 = s5.getItemMeta();
		m5.setDisplayName("§7Glas");
		s5.setItemMeta(m5);
		
		ItemStack s6 = new ItemStack(Material.CLAY_BALL);
		ItemMeta m6 = s6.getItemMeta();
		m6.setDisplayName("§6Einstellungen");
		s6.setItemMeta(m6);
		
		// Because msg is a primitive boolean, one of the two branches always runs, so slot 20 is
		// never left empty.
		if (msg == true) {
			inv.setItem(20, getEnabled("§8➥"));
		} else if (msg == false){
			inv.setItem(20, getDisabled("§8➥"));
		}
		inv.setItem(13, s6);
		inv.setItem(11, s1);
		inv.setItem(15, s3);
		if (chat == true) {
			inv.setItem(24, getEnabled("§8➥"));
		} else if (chat == false){
			inv.setItem(24, getDisabled("§8➥"));
		}
		// Together with the five item slots, these pane placements cover all 36 slots (31 panes
		// plus slots 11, 13, 15, 20 and 24).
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
		inv.setItem(10, s5);
		inv.setItem(12, s5);
		inv.setItem(21, s5);
		inv.setItem(14, s5);
		inv.setItem(22, s5);
		inv.setItem(16, s5);
		inv.setItem(17, s5);
		inv.setItem(18, s5);
		inv.setItem(19, s5);
		inv.setItem(23, s5);
		inv.setItem(25, s5);
		inv.setItem(26, s5);
		inv.setItem(27, s5);
		inv.setItem(28, s5);
		inv.setItem(29, s5);
		inv.setItem(30, s5);
		inv.setItem(31, s5);
		inv.setItem(32, s5);
		inv.setItem(33, s5);
		inv.setItem(34, s5);
		inv.setItem(35, s5);
		
		p.openInventory(inv);
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 3);
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		// Either command name opens the menu; any other name routed to this executor does nothing
		// but still returns true, so the server never prints a usage message.
		if (cmd.getName().equalsIgnoreCase("settings") || cmd.getName().equalsIgnoreCase("einstellungen")) {
			openInv(p);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 3);
		}
		
		return true;
	}

}
