/*
 * Lets a permitted player open a read-only 27-slot view showing another online player's four
 * armour pieces, and blocks item movement while that view is open. The command builds the view
 * from the target's current armour and then records the viewer's name in the shared static list.
 * The click handler cancels clicks by listed players or in any inventory titled like the view. The
 * close handler drops the name again.
 */
package de.drarivo.commands;

import de.drarivo.main.main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CMD_bodysee implements CommandExecutor, Listener {

	/**
	 * Holds the names of players with an open body view. onCommand adds to it and onClose removes
	 * from it, so clicks by a listed player are cancelled in whatever inventory they touch until
	 * they close one.
	 */
	public static ArrayList<String> bodysee = new ArrayList<String>();
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cs instanceof Player){
			Player p = (Player) cs;
		
		if(p.hasPermission("essentials.bodysee")){
			if(args.length == 1){
				Player p2 = Bukkit.getPlayer(args[0]);
				// Compares object references, so naming yourself is refused. A null target passes
				// this test and is handled by the check below.
				if(!(p2 == p)){
					if(p2 != null){
						Inventory inv = Bukkit.createInventory(null, 27, "§e§lBodySee");
						
						ItemStack s1 = p2.getInventory().getHelmet();
						ItemStack s2 = p2.getInventory().getChestplate();
						ItemStack s3 = p2.getInventory().getLeggings();
						ItemStack s4 = p2.getInventory().getBoots();
						
						// A barrier stands in for an empty armour slot. The hidden enchantment
						// gives it a glint without showing an enchantment line.
						ItemStack er = new ItemStack(Material.BARRIER);
						ItemMeta mer = er.getItemMeta();
						mer.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
						mer.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						mer.setDisplayName("§cLeer");
						er.setItemMeta(mer);
						
						// Data value 7 sets the pane variant. Every slot is filled with this pane
						// first, so only the armour slots differ from it.
						ItemStack pp = new ItemStack(Material.STAINED_GLASS_PANE,1, (short) 7);
						ItemMeta mpp = pp.getItemMeta();
						mpp.setDisplayName("§7Glas");
						pp.setItemMeta(mpp);
						
						for(int i= 0; i < 27; i++){
							inv.setItem(i, pp);
						}
						
						// Slots 11, 12, 14 and 15 take helmet, chestplate, leggings and boots,
						// leaving centre slot 13 as filler. Any null piece is then overwritten
						// with the barrier.
						inv.setItem(11, s1);
						inv.setItem(12, s2);
						inv.setItem(14, s3);
						inv.setItem(15, s4);
						
						if(s1 == null){
							inv.setItem(11, er);
						}
						if(s2 == null){
							inv.setItem(12, er);
						}
						if(s3 == null){
							inv.setItem(14, er);
						}
						if(s4 == null){
							inv.setItem(15, er);
						}
						
						p.openInventory(inv);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
						bodysee.add(p.getName());
						
					
					}else{
						p.sendMessage(main.prefix + "§cDieser Spieler ist nicht online!");
						p.playSound(p.getLocation(), Sound.ANVIL_LAND, 5, 5);
					}
					
				
				}else{
					p.sendMessage(main.prefix + "§cDu kannst das nicht an dir selber ausführen!");
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 5, 5);
				}
			
			
			}else if(args.length < 1 || args.length > 1){
				p.sendMessage(main.prefix + "§cNutze: /bodysee <Spieler>");
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 5, 5);
			}
		}else{
			p.sendMessage(main.prefix + "§cKeine Rechte.");
			p.playSound(p.getLocation(), Sound.ANVIL_LAND, 5, 5);
		}
		}else{
		
			cs.sendMessage("Nein!");
		
		}
		
		return true;
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		if(bodysee.contains(p.getName())){
			e.setCancelled(true);
		}
		// Also matches the view by its title text, so clicks there are cancelled even for a viewer
		// who is not in the list.
		if(e.getInventory().getName().equals("§e§lBodySee")){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onClose(InventoryCloseEvent e){
		Player p = (Player) e.getPlayer();
		// ArrayList.remove(Object) drops only the first matching entry.
		if(bodysee.contains(p.getName())){
			bodysee.remove(p.getName());
		}
		
	}

}
