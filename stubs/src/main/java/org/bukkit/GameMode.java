// Stand-in for the Bukkit API's GameMode (Minecraft server 1.8 R3).
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
