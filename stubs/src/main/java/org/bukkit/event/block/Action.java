// Stand-in for the Bukkit API's block Action (Minecraft server 1.8 R3).
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR
}
