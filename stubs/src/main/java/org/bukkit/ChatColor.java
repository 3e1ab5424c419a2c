// Stand-in for the Bukkit API's ChatColor (Minecraft server 1.8 R3): the translation of colour codes.
package org.bukkit;

public final class ChatColor {

	public static final char COLOR_CHAR = '\u00A7';

	private ChatColor() {
	}

	/** Turns altColorChar followed by a colour code into the § form; other uses of the char stay. */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] b = text.toCharArray();
		for (int i = 0; i < b.length - 1; i++) {
			if (b[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(b[i + 1]) > -1) {
				b[i] = COLOR_CHAR;
				b[i + 1] = Character.toLowerCase(b[i + 1]);
			}
		}
		return new String(b);
	}
}
