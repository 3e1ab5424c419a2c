/*
 * Gives a player a fixed kit each time they respawn: the respawn handler builds nine named item
 * stacks that all share the same two-line lore, then writes them into fixed inventory slots. The
 * class also acts as a CommandExecutor, whose onCommand does nothing but return false.
 */
package de.drarivo.listeners;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Respawn implements Listener, CommandExecutor {
	
	@EventHandler
	public void onPlayerRespawnEvent(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		
		ItemStack s1 = new ItemStack(Material.IRON_HELMET);
		// Every stack is styled the same way: get its ItemMeta, change the name and lore, then set
		// the meta back. Bukkit hands out a copy of the meta, so edits only reach the stack
		// through setItemMeta.
		ItemMeta ms1 = s1.getItemMeta();
		ms1.setDisplayName("§bRespawn-Helm");
		// The empty first entry shows as a blank line above the grey italic note.
		ms1.setLore(Arrays.asList("","§7§oDieses Kit erhälst du wenn du gestorben bist!"));
		s1.setItemMeta(ms1);
		
		ItemStack s2 = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemMeta ms2 = s2.getItemMeta();
		ms2.setDisplayName("§bRespawn-Brustplatte");
		ms2.setLore(Arrays.asList("","§7§oDieses Kit erhälst du wenn du gestorben bist!"));
		s2.setItemMeta(ms2);
		
		ItemStack s3 = new ItemStack(Material.IRON_LEGGINGS);
		ItemMeta ms3 = s3.getItemMeta();
		ms3.setDisplayName("§bRespawn-Hose");
		ms3.setLore(Arrays.asList("","§7§oDieses Kit erhälst du wenn du gestorben bist!"));
		s3.setItemMeta(ms3);
		
		ItemStack s4 = new ItemStack(Material.IRON_BOOTS);
		ItemMeta ms4 = s4.getItemMeta();
		ms4.setDisplayName("§bRespawn-Schuhe");
		ms4.setLore(Arrays.asList("","§7§oDieses Kit erhälst du wenn du gestorben bist!"));
		s4.setItemMeta(ms4);
		
		ItemStack s5 = new ItemStack(Material.IRON_SWORD);
		ItemMeta ms5 = s5.getItemMeta();
		ms5.setDisplayName("§bRespawn-Schwert");
		ms5.setLore(Arrays.asList("","§7§oDieses Kit erhälst du wenn du gestorben bist!"));
		s5.setItemMeta(ms5);
		
		ItemStack s6 = new ItemStack(Material.BOW);
		ItemMeta ms6 = s6.getItemMeta();
		ms6.setDisplayName("§bRespawn-Bogen");
		ms6.setLore(Arrays.asList("","§7§oDieses Kit erhälst du wenn du gestorben bist!"));
		s6.setItemMeta(ms6);
		
		// The second constructor argument is the stack size: 32 beef here, then 64 arrows and 5
		// golden apples below.
		ItemStack s7 = new ItemStack(Material.COOKED_BEEF,32);
		ItemMeta ms7 = s7.getItemMeta();
		ms7.setDisplayName("§bRespawn-Fleisch");
		ms7.setLore(Arrays.asList("","§7§oDieses Kit erhälst du wenn du gestorben bist!"));
		s7.setItemMeta(ms7);
		
		ItemStack s8 = new ItemStack(Material.ARROW,64);
		ItemMeta ms8 = s8.getItemMeta();
		ms8.setDisplayName("§bRespawn-Pfeil(e)");
		ms8.setLore(Arrays.asList("","§7§oDieses Kit erhälst du wenn du gestorben bist!"));
		s8.setItemMeta(ms8);
		
		
		ItemStack s10 = new ItemStack(Material.GOLDEN_APPLE,5);
		ItemMeta ms10 = s10.getItemMeta();
		ms10.setDisplayName("§6Respawn-Gold-Apfel");
		ms10.setLore(Arrays.asList("","§7§oDieses Kit erhälst du wenn du gestorben bist!"));
		s10.setItemMeta(ms10);
		
		// setItem replaces whatever is in a slot, so the kit overwrites these slots while every
		// other slot keeps its contents. Slot 7 is never written. Slots 0–8 are the hotbar, so the
		// armour lands there as ordinary items and is not worn. Slot 9 is the first main-inventory
		// slot, which is where the arrows go.
		p.getInventory().setItem(0, s5);
		p.getInventory().setItem(1, s6);
		p.getInventory().setItem(2, s1);
		p.getInventory().setItem(3, s2);
		p.getInventory().setItem(4, s3);
		p.getInventory().setItem(5, s4);
		p.getInventory().setItem(6, s7);
		p.getInventory().setItem(8, s10);
		p.getInventory().setItem(9,s8);
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
	
}
