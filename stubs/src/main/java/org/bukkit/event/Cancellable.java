// Stand-in for the Bukkit API's Cancellable (Minecraft server 1.8 R3).
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
