// Stand-in for the Bukkit API's DisplaySlot (Minecraft server 1.8 R3).
package org.bukkit.scoreboard;

public enum DisplaySlot {
	BELOW_NAME, PLAYER_LIST, SIDEBAR
}
