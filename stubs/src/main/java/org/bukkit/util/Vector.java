// Stand-in for the Bukkit API's Vector (Minecraft server 1.8 R3).
package org.bukkit.util;

/**
 * Compares by identity, while Bukkit's Vector compares coordinates.
 */
public class Vector {

	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
