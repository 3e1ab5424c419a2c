// Stand-in for the Bukkit API's PlayerEvent (Minecraft server 1.8 R3).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.CancellableEvent;

public abstract class PlayerEvent extends CancellableEvent {

	protected final Player player;

	protected PlayerEvent(Player player) {
		this.player = player;
	}

	public final Player getPlayer() {
		return player;
	}
}
