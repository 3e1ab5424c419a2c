/*
 * Turns a right-click on an item frame into a chest view filled from the frame's item. openFrame
 * builds an inventory of 9 slots per row, fills it according to the item's type, then opens it for
 * the player with a level-up sound.
 */
package de.drarivo.frames;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Inv implements Listener {
  
	public static void openFrame(Player p, int reihen, ItemStack it) {
		Inventory inv = Bukkit.createInventory(null, 9 * reihen, "§8                  §8§l| §eS§6ky§eT§6ime§eP§6vP §8§l|");
		// Buckets produce an empty chest, since only air is added. Other items with a stack size
		// above 1 are set into every slot, 27 of them for three rows. Single-stack items such as
		// tools are added one at a time, and each addItem takes the next free slot.
		if(it.getType() != Material.BUCKET){
			if(it.getMaxStackSize() > 1){
				for(int i = 0; i < 9* reihen; i++){
					inv.setItem(i, it);
				}
			}else{
				for(int i = 0; i <= 9* reihen; i++){
					inv.addItem(it);
				}
			}
		}else{
			for(int i = 0; i <= 9* reihen; i++){
				inv.addItem(new ItemStack(Material.AIR));
			}
		}
		
		p.openInventory(inv);
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 1);
	}
	
	/**
	 * A right-click on an item frame opens its item as a chest of three rows instead of turning it.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e){
		if(e.getRightClicked() instanceof ItemFrame){
			e.setCancelled(true);
			openFrame(e.getPlayer(), 3, ((ItemFrame) e.getRightClicked()).getItem());
		}
	}
	
	/**
	 * The cast to short wraps values above 32767, so 32768 becomes -32768.
	 */
	public ItemStack create(Material mat, int amount, int shortid){
		return new ItemStack(mat, amount, (short) shortid);
	}
	
	
  
}
