/*
 * Checks sign creation. A player without skypvp.admin who places "[ST]" keeps the lines as typed
 * and gets the refusal. For an admin, a lowercase "[st]" becomes a free sign and "[GELD]" becomes
 * a change sign, each with its confirmation. server.sign returns the four lines as they end up.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** [ST] and [GELD] signs by an admin, and the refusal for others. */
class SignsTest {

	static final String P = "§6SkyTimePvP §8✦ §7";
	final Server server = Server.boot();

	@Test
	void freeAndChangeSigns() {
		CraftPlayer alex = server.join("Alex");
		CraftPlayer bob = server.join("Bob");
		// Empty strings fill the lines the player left blank, so the result always has four
		// entries.
		assertArrayEquals(new String[] { "[ST]", "Holz", "", "" }, server.sign(bob, "[ST]", "Holz"));
		assertTrue(bob.received.contains("§6SkyTimePvP §8✦ §cKeine Rechte."));
		alex.addPermission("skypvp.admin");
		assertArrayEquals(new String[] { P, "Holz", "§0§m-------", "§0§lKostenlos" }, server.sign(alex, "[st]", "Holz"));
		assertTrue(alex.received.contains(P + "§aFree-Sign erstellt!"));
		assertArrayEquals(new String[] { "§9[CHANGE]", "§7Rechtklick", "§7um dein IS-Geld", "§7zu wechseln" }, server.sign(alex, "[GELD]"));
		assertTrue(alex.received.contains(P + "§aChange-Sign erstellt!"));
	}
}
