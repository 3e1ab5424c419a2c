// Stand-in for the Bukkit API's PlayerCommandPreprocessEvent (Minecraft server 1.8 R3): what a player typed, before
// the command runs.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {

	private String message;

	public PlayerCommandPreprocessEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() { return message; }
}
