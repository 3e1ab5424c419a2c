// Stand-in for the Bukkit API's ItemFlag (Minecraft server 1.8 R3).
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS
}
