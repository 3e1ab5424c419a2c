// Stand-in for the Bukkit API's DyeColor (Minecraft server 1.8 R3): each colour with its dye's data value.
package org.bukkit;

public enum DyeColor {
	WHITE(15), ORANGE(14), MAGENTA(13), LIGHT_BLUE(12), YELLOW(11), LIME(10), PINK(9), GRAY(8), SILVER(7), CYAN(6),
	PURPLE(5), BLUE(4), BROWN(3), GREEN(2), RED(1), BLACK(0);

	private final byte dyeData;

	DyeColor(int dyeData) {
		this.dyeData = (byte) dyeData;
	}

	public byte getDyeData() {
		return dyeData;
	}
}
