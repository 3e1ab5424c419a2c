// Stand-in for the Bukkit API's DyeColor (Minecraft server 1.8 R3): the colours the plugins use, with their dye's data value.
package org.bukkit;

public enum DyeColor {
	LIME(10), GRAY(8);

	private final byte dyeData;

	DyeColor(int dyeData) {
		this.dyeData = (byte) dyeData;
	}

	public byte getDyeData() {
		return dyeData;
	}
}
