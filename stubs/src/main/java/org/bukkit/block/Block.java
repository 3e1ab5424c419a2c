// Stand-in for the Bukkit API's Block (Minecraft server 1.8 R3): a position in a world and its type.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() { return world.getType(x, y, z); }
	public void setType(Material type) { world.setType(x, y, z, type); }
	public World getWorld() { return world; }
	public Location getLocation() { return new Location(world, x, y, z); }
}
