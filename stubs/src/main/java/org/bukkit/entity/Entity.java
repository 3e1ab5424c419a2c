// Stand-in for the Bukkit API's Entity (Minecraft server 1.8 R3).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

	Location getLocation();

	World getWorld();
}
