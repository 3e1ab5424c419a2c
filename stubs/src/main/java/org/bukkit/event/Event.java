// Stand-in for the Bukkit API's Event (Minecraft server 1.8 R3).
package org.bukkit.event;

public abstract class Event {

	public String getEventName() {
		return getClass().getSimpleName();
	}
}
