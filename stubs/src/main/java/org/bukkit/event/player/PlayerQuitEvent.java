// Stand-in for the Bukkit API's PlayerQuitEvent (Minecraft server 1.8 R3).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {

	private String quitMessage;

	public PlayerQuitEvent(Player player, String quitMessage) {
		super(player);
		this.quitMessage = quitMessage;
	}

	public String getQuitMessage() { return quitMessage; }
	public void setQuitMessage(String quitMessage) { this.quitMessage = quitMessage; }
}
