/*
 * Gives an admin one of four named preview blocks through /getblock, chosen by the first argument.
 * All four stacks, with their names and a shared four-line lore, are built on every call before
 * the permission check, and only the one that matches is added to the inventory. Senders without
 * skytime.admin get the reply from NOPERMS.noperms instead.
 */
package de.drarivo.commands;

import de.drarivo.main.main;
import de.drarivo.methods.NOPERMS;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CMD_spawnblock implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;				
		
			ItemStack s1 = new ItemStack(Material.IRON_BLOCK);
			ItemMeta m1 = s1.getItemMeta();
			m1.setDisplayName("§7Base Truhe Vorschau");
			m1.setLore(Arrays.asList("", "§7Platziere diesen §6Block", "§7wo du willst und", "§7mache einen §c§lRechtsklick §7darauf."));
			s1.setItemMeta(m1);
			
			ItemStack s2 = new ItemStack(Material.GOLD_BLOCK);
			ItemMeta m2 = s2.getItemMeta();
			m2.setDisplayName("§6Normale Truhe Vorschau");
			m2.setLore(Arrays.asList("", "§7Platziere diesen §6Block", "§7wo du willst und", "§7mache einen §c§lRechtsklick §7darauf."));
			s2.setItemMeta(m2);
			
			ItemStack s3 = new ItemStack(Material.DIAMOND_BLOCK);
			ItemMeta m3 = s3.getItemMeta();
			m3.setDisplayName("§5Epische Truhe Vorschau");
			m3.setLore(Arrays.asList("", "§7Platziere diesen §6Block", "§7wo du willst und", "§7mache einen §c§lRechtsklick §7darauf."));
			s3.setItemMeta(m3);
			
			ItemStack s4 = new ItemStack(Material.EMERALD_BLOCK);
			ItemMeta m4 = s4.getItemMeta();
			m4.setDisplayName("§cUltra Truhe Vorschau");
			m4.setLore(Arrays.asList("", "§7Platziere diesen §6Block", "§7wo du willst und", "§7mache einen §c§lRechtsklick §7darauf."));
			s4.setItemMeta(m4);
			
			// The permission check encloses the command name check, so a sender without the
			// permission gets the no-permission reply whatever command name was routed here.
			if (p.hasPermission("skytime.admin")) {
				if (cmd.getName().equalsIgnoreCase("getblock")) {
					// Only args[0] is read and extra arguments are ignored; with no arguments, a
					// usage line and a sound are sent instead.
					if (args.length >= 1) {
						// Matching ignores case, so "iron_block" and "IRON_BLOCK" both give the
						// iron preview block. An argument that matches none of the four names
						// gives nothing and sends no message.
						if (args[0].equalsIgnoreCase("Iron_block")) {
							// Each of the four branches follows the same steps: add the stack,
							// send two chat lines, play the level-up sound.
							p.getInventory().addItem(s1);
							p.sendMessage(main.prefix + "§7Du hast nun den §6Iron_Block §7für die §8Base Truhe Vorschau§7.");
							p.sendMessage(main.prefix + "§7Platziere diesen Block wo du willst und mache einen §c§lRechtsklick §7darauf.");
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 3);
						}
						if (args[0].equalsIgnoreCase("Gold_block")) {
							p.getInventory().addItem(s2);
							p.sendMessage(main.prefix + "§7Du hast nun den §6Gold_Block §7für die §8Base Truhe Vorschau§7.");
							p.sendMessage(main.prefix + "§7Platziere diesen Block wo du willst und mache einen §c§lRechtsklick §7darauf.");
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 3);
						}
						if (args[0].equalsIgnoreCase("Diamond_block")) {
							p.getInventory().addItem(s3);
							p.sendMessage(main.prefix + "§7Du hast nun den §6Diamond_Block §7für die §8Base Truhe Vorschau§7.");
							p.sendMessage(main.prefix + "§7Platziere diesen Block wo du willst und mache einen §c§lRechtsklick §7darauf.");
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 3);
						}
						if (args[0].equalsIgnoreCase("Emerald_block")) {
							p.getInventory().addItem(s4);
							p.sendMessage(main.prefix + "§7Du hast nun den §6Emerald_Block §7für die §8Base Truhe Vorschau§7.");
							p.sendMessage(main.prefix + "§7Platziere diesen Block wo du willst und mache einen §c§lRechtsklick §7darauf.");
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 3);
						}
					} else {
						p.sendMessage(main.prefix + "§cNutze: /getblock <Iron_block / Gold_block / Diamond_block / Emerald_block>");
						p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 3);
					}								
				}										
			} else {
				NOPERMS.noperms(p);
			}
		// Returning true in every path means the server never prints the command's usage text,
		// even for a bad argument.
		return true;
	}

}
