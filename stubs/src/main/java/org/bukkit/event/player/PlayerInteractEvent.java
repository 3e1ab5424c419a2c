// Stand-in for the Bukkit API's PlayerInteractEvent (Minecraft server 1.8 R3).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's event, it has no clicked block or face.
 */
public class PlayerInteractEvent extends PlayerEvent {

	private final Action action;
	private final ItemStack item;

	public PlayerInteractEvent(Player who, Action action, ItemStack item) {
		super(who);
		this.action = action;
		this.item = item;
	}

	public Action getAction() { return action; }
	public ItemStack getItem() { return item; }
	public org.bukkit.Material getMaterial() { return item == null ? org.bukkit.Material.AIR : item.getType(); }
}
