// Stand-in for the Bukkit API's Plugin (Minecraft server 1.8 R3).
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {

	String getName();

	Server getServer();

	boolean isEnabled();
}
