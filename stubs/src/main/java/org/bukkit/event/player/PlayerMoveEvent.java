// Stand-in for the Bukkit API's PlayerMoveEvent (Minecraft server 1.8 R3).
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {

	private final Location from;
	private Location to;

	public PlayerMoveEvent(Player player, Location from, Location to) {
		super(player);
		this.from = from;
		this.to = to;
	}

	public Location getFrom() { return from; }
	public Location getTo() { return to; }
}
