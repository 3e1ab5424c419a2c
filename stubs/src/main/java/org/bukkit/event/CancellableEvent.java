// Part of the stand-in Bukkit API (Minecraft server 1.8 R3): the cancel flag its cancellable events share.
package org.bukkit.event;

public abstract class CancellableEvent extends Event implements Cancellable {

	private boolean cancelled;

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
