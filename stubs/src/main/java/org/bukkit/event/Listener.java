// Stand-in for the Bukkit API's Listener (Minecraft server 1.8 R3).
package org.bukkit.event;

public interface Listener {
}
