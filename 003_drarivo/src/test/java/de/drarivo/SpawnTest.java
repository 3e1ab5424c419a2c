package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** Spawn's jobs through the stand-in server with the plugin's own plugin.yml. */
class SpawnTest {

	final Server server = Server.boot();

	@Test
	void enableAndDisableLines() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		System.setOut(new PrintStream(console, true, "UTF-8"));
		try {
			// A second boot is needed, because the field's server was enabled before System.out
			// was swapped, so its enable line is not in the buffer.
			Server.boot().disablePlugins();
		} finally {
			System.setOut(out);
		}
		assertTrue(console.toString("UTF-8").contains("[Spawn] Das Plugin wurde erfolgreich aktiviert!"));
		assertTrue(console.toString("UTF-8").contains("[Spawn] Das Plugin wurde deaktiviert!"));
	}

	@Test
	void setSpawnThenSpawnAndJoinGoThere() {
		CraftPlayer alex = server.join("Alex");
		alex.addPermission("spawn.set");
		alex.addPermission("spawn.spawn");
		alex.chat("/spawn");
		assertTrue(alex.received.contains("§cEs wurde noch kein Spawn gesetzt!"));
		// Alex stands at (10, 70, -5) when setting the spawn and at (0, 64, 0) before /spawn, so X
		// 10 proves the teleport; Bob, joining after, lands at Z -5.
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

	@Test
	void tMakesDayAndClearWeather() {
		CraftPlayer alex = server.join("Alex");
		alex.addPermission("spawn.wc");
		World w = server.getWorld("world");
		w.setTime(18000);
		w.setStorm(true);
		w.setThundering(true);
		// An argument gets only the usage reply and leaves the time at 18000.
		alex.chat("/t now");
		assertTrue(alex.received.contains("§aBitte benutze §6/t§a!"));
		assertEquals(18000, w.getTime());
		alex.chat("/t");
		assertTrue(alex.received.contains("§aDu hast die Zeit erfolgreich auf Tag gesetzt und das Wetter auf klar!"));
		assertEquals(300, w.getTime());
		assertFalse(w.hasStorm() || w.isThundering());
	}
}
