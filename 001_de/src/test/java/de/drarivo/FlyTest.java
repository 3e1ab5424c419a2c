/*
 * Runs /fly twice for a player with skypvp.azubi. Flight must be on after the first call, and both
 * flying and allowed flight off after the second, with exactly the activation line and then the
 * deactivation line.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** /fly turns flight on, then off, each time with the one matching line. */
class FlyTest {

	static final Server server = Server.boot();

	@Test
	void flyTurnsFlightOnThenOff() {
		CraftPlayer alex = server.join("Alex");
		alex.addPermission("skypvp.azubi");
		int mark = alex.received.size();
		alex.chat("/fly");
		assertTrue(alex.isFlying());
		alex.chat("/fly");
		assertFalse(alex.isFlying() || alex.getAllowFlight());
		// Only lines mentioning Flugmodus are compared, so other output does not count.
		assertEquals(Arrays.asList("§6SkyTimePvP §8✦ §7§7Der Flugmodus ist nun §aaktiviert§7!", "§6SkyTimePvP §8✦ §7§7Der Flugmodus ist nun §cdeaktiviert§7!"),
				alex.since(mark).stream().filter(l -> l.contains("Flugmodus")).collect(Collectors.toList()));
	}
}
