/*
 * Starts the event countdown with /event and advances the server in seconds of 20 ticks. It checks
 * the last countdown line, the start message with its sound one second later, and that the start
 * is announced only once, even when /event runs again mid-countdown.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** The event countdown ends one second after "einer Sekunde" with the start and its sound, once. */
class EventTest {

	static final Server server = Server.boot();
	static final String begun = "§6SkyTimePvP §8✦ §7§7Das Event hat begonnen!";

	@Test
	void countdownEndsWithTheStart() {
		CraftPlayer alex = server.join("Alex");
		alex.addPermission("skytime.admin");
		CraftPlayer bob = server.join("Bob");
		alex.chat("/event");
		// After 60 seconds the countdown is at its last second and the event has not begun yet.
		server.tick(60 * 20);
		assertTrue(bob.received.contains("§6SkyTimePvP §8✦ §7§7Das Event beginnt in §6einer §7 Sekunde."));
		assertFalse(bob.received.contains(begun));
		int mark = bob.received.size();
		server.tick(20);
		assertTrue(bob.since(mark).contains(begun) && bob.since(mark).contains("[Sound] LEVEL_UP"));
		// One more minute must not start the event a second time.
		server.tick(60 * 20);
		assertEquals(1, bob.received.stream().filter(begun::equals).count());
	}

	@Test
	void startingAgainCountsFromSixtyOnce() {
		CraftPlayer cleo = server.join("Cleo");
		cleo.addPermission("skytime.admin");
		cleo.chat("/event");
		server.tick(30 * 20);
		// The second /event, 30 seconds in, starts the count from sixty again. The event has still
		// not begun 60 seconds later and has begun exactly once after a further minute, so the
		// first countdown must not reach its own start.
		cleo.chat("/event");
		server.tick(60 * 20);
		assertFalse(cleo.received.contains(begun));
		server.tick(60 * 20);
		assertEquals(1, cleo.received.stream().filter(begun::equals).count());
	}
}
