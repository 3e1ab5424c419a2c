/*
 * Checks that a joined player gets one rotating broadcast each 1200 ticks, five cycles in a row.
 * In each cycle nothing may arrive during the first 1199 ticks, and the third line after the
 * 1200th tick is kept, then all five are compared with the expected order.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** SkyTimePvP's rotating broadcast through the stand-in server. */
class BroadcastTest {

	final Server server = Server.boot();

	@Test
	void broadcastEveryMinuteRotates() {
		CraftPlayer alex = server.join("Alex");
		String[] got = new String[5];
		for (int i = 0; i < 5; i++) {
			int mark = alex.received.size();
			server.tick(1199);
			assertEquals(mark, alex.received.size());
			server.tick(1);
			// Index 2 is the third line received since the mark, where the broadcast text is
			// expected.
			got[i] = alex.since(mark).get(2);
		}
		assertEquals(Arrays.asList("§8> §6Samstag §7um 17:00 Uhr Event!",
				"§8> §7Schaut doch mal bei uns auf §cYou§fTube §7vorbei§8: §9https://media.example/channel/server",
				"§8> §7Du kommst nicht mehr zurück zum Spawn? §b/Spawn", "§8> §7Unsere Events sind jeden §bSamstag §7um §b17:00 Uhr",
				"§8> §7Schaut doch mal bei uns auf §cYou§fTube §7vorbei§8: §9https://media.example/channel/server"), Arrays.asList(got));
	}
}
