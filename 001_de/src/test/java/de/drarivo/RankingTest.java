/*
 * Checks that /ranking reads points from storage and lists a player who has already left: after
 * one kill, both players appear ranked by their points.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** /ranking lists every ranked player by points, those who have left as well. */
class RankingTest {

	static final Server server = Server.boot();

	@Test
	void rankingShowsOfflinePlayersWithTheirPoints() {
		CraftPlayer alex = server.join("Alex");
		CraftPlayer bob = server.join("Bob");
		// Bob is killed with Alex as the killer, which the ranking below shows as 10 points for
		// Alex and -5 for Bob.
		server.kill(bob, alex);
		server.quit(bob);
		alex.chat("/ranking");
		assertTrue(alex.received.contains("§6SkyTimePvP §8✦ §7§aPlatz 1§8: §cAlex §8➟ §910§9 Punkte"));
		assertTrue(alex.received.contains("§6SkyTimePvP §8✦ §7§aPlatz 2§8: §cBob §8➟ §9-5§9 Punkte"));
	}
}
