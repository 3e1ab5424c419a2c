// Stand-in for the Bukkit API's Effect (Minecraft server 1.8 R3): the effects the plugins play.
package org.bukkit;

public enum Effect {
	FIREWORKS_SPARK, SPELL
}
