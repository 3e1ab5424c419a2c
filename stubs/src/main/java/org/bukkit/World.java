// Stand-in for the Bukkit API's World (Minecraft server 1.8 R3): time, weather, spawn and block types by position.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

	private final String name;
	private long time;
	private boolean storm, thunder;
	private Location spawn;
	private final Map<String, Material> blocks = new HashMap<String, Material>();

	public World(String name) {
		this.name = name;
		this.spawn = new Location(this, 0.5, 64, 0.5);
	}

	public String getName() { return name; }
	public long getTime() { return time; }
	/**
	 * A negative time stays negative here, whereas Bukkit's setTime moves the clock forward to a
	 * time of day from 0 to 23999.
	 */
	public void setTime(long time) { this.time = time % 24000; }
	public boolean hasStorm() { return storm; }
	public void setStorm(boolean storm) { this.storm = storm; }
	public boolean isThundering() { return thunder; }
	public void setThundering(boolean thunder) { this.thunder = thunder; }
	public Location getSpawnLocation() { return spawn.clone(); }

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material getType(int x, int y, int z) {
		Material m = blocks.get(x + "," + y + "," + z);
		return m == null ? Material.AIR : m;
	}

	public void setType(int x, int y, int z, Material type) {
		blocks.put(x + "," + y + "," + z, type);
	}
}
