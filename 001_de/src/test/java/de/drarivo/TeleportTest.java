/*
 * Checks /tp, /tphere and /tpall. All three are refused without rights. With the permissions, the
 * player can move to a target, pull a target over, or pull every other online player, each with a
 * reply. /tp also gives errors for an offline name, for the player themselves and for no argument.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** /tp, /tphere and /tpall through the plugin's plugin.yml. */
class TeleportTest {

	static final String P = "§6SkyTimePvP §8✦ §7";
	final Server server = Server.boot();

	@Test
	void tpTphereTpall() {
		CraftPlayer alex = server.join("Alex");
		CraftPlayer bob = server.join("Bob");
		CraftPlayer carl = server.join("Carl");
		bob.teleport(new Location(server.getWorld("world"), 10, 70, 10));
		alex.chat("/tp Bob");
		alex.chat("/tphere Bob");
		alex.chat("/tpall");
		// Exactly three refusals, one per command, arrive before any permission is granted.
		assertEquals(3, alex.received.stream().filter((P + "§cKeine Rechte.")::equals).count());
		// The three permissions are granted together, so the test does not show which command
		// needs which.
		alex.addPermission("skytime.sup");
		alex.addPermission("skypvp.azubi");
		alex.addPermission("skypvp.mod");
		alex.chat("/tp Bob");
		// Bob stands at x 10, so arriving at x 10 shows the teleport happened.
		assertEquals(10, alex.getLocation().getX());
		assertTrue(alex.received.contains(P + "Du hast dich zu §bBob §7teleportiert!"));
		alex.chat("/tp Dora");
		alex.chat("/tp Alex");
		alex.chat("/tp");
		assertTrue(alex.received.contains(P + "§cDieser Spieler ist nicht online!"));
		assertTrue(alex.received.contains(P + "§cDu kannst das nicht an dir selber ausführen!"));
		assertTrue(alex.received.contains(P + "§cNutze: /tp <Spieler>"));
		alex.teleport(new Location(server.getWorld("world"), -5, 64, -5));
		alex.chat("/tphere Bob");
		// /tphere moves Bob to Alex's position at x -5.
		assertEquals(-5, bob.getLocation().getX());
		assertTrue(alex.received.contains(P + "Du hast §eBob §7zu dir teleportiert!"));
		alex.teleport(new Location(server.getWorld("world"), 7, 64, 7));
		alex.chat("/tpall");
		assertEquals(7, bob.getLocation().getX());
		assertEquals(7, carl.getLocation().getX());
		// The other players receive the /tpall notice; Carl is checked as one of them.
		assertTrue(carl.received.contains(P + "Ihr wurdet alle zu §bAlex §7teleportiert!"));
	}
}
