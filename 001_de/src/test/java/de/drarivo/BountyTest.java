package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** The killer of a player with an open bounty collects it once; a kill of a player without one pays none. */
class BountyTest {

	static final Server server = Server.boot();

	@Test
	void bountyIsCollectedOnceFromItsTarget() {
		CraftPlayer alex = server.join("Alex");
		CraftPlayer bob = server.join("Bob");
		CraftPlayer cara = server.join("Cara");
		bob.addPermission("skypvp.player");
		alex.chat("/kopfgeld Cara 30");
		server.kill(alex, bob);
		server.kill(cara, bob);
		server.respawn(cara);
		server.kill(cara, bob);
		assertEquals(1, bob.received.stream().filter(l -> l.contains("§cKopfgeld §7von")).count());
		assertTrue(bob.received.contains("§6SkyTimePvP §8✦ §7§7Der Spieler §aBob§7 hat das §cKopfgeld §7von §6Cara§7 bekommen!"));
		bob.chat("/coins");
		// 100 for the first join, 3 for each of the three kills and the bounty of 30
		assertTrue(bob.received.contains("§6SkyTimePvP §8✦ §7§7 Du hast §a139§7 Coins!"));
	}
}
