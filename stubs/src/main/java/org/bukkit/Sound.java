// Stand-in for the Bukkit API's Sound (Minecraft server 1.8 R3): the sounds the plugins play.
package org.bukkit;

public enum Sound {
	ANVIL_LAND, ARROW_HIT, BAT_HURT, CHEST_OPEN, CHICKEN_EGG_POP, DOOR_CLOSE, ENDERDRAGON_HIT, ENDERDRAGON_WINGS, LEVEL_UP,
	NOTE_BASS, NOTE_BASS_DRUM, NOTE_BASS_GUITAR, NOTE_PLING
}
