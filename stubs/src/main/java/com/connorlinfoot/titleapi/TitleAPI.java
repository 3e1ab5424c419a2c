// Stand-in for the TitleAPI plugin: shows a title, and a subtitle unless it is null, to one player.
package com.connorlinfoot.titleapi;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleAPI {

	public static void sendTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle) {
		((CraftPlayer) player).receive("[Title] " + title + (subtitle == null ? "" : " | " + subtitle));
	}

	public static void sendFullTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle) {
		sendTitle(player, fadeIn, stay, fadeOut, title, subtitle);
	}
}
