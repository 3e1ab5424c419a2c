package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** Spawn's jobs through the stand-in server with the plugin's own plugin.yml. */
class SpawnTest {

	final Server server = Server.boot();

	@Test
	void setSpawnThenSpawnAndJoinGoThere() {
		CraftPlayer alex = server.join("Alex");
		alex.addPermission("spawn.set");
		alex.addPermission("spawn.spawn");
		alex.chat("/spawn");
		assertTrue(alex.received.contains("§cEs wurde noch kein Spawn gesetzt!"));
		alex.teleport(new Location(server.getWorld("world"), 10, 70, -5));
		alex.chat("/setspawn");
		assertTrue(alex.received.contains("§aDu hast den Spawn erfolgreich gesetzt!"));
		alex.teleport(new Location(server.getWorld("world"), 0, 64, 0));
		alex.chat("/spawn");
		assertEquals(10, alex.getLocation().getX());
		assertEquals(-5, server.join("Bob").getLocation().getZ());
	}

	@Test
	void withoutPermissionNothingChanges() {
		CraftPlayer bob = server.join("Bob");
		bob.chat("/setspawn");
		bob.chat("/t");
		assertEquals(2, bob.received.stream().filter("§cDazu hast du keine Rechte!"::equals).count());
	}
}
