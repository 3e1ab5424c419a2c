/*
 * Checks /spawn and the launch pad. /spawn waits 100 ticks before moving the player to x 0.5 and
 * refuses a second start while it waits. Moving into another block or taking damage cancels it. An
 * iron plate launches the player only when a redstone block lies under it, setting the velocity
 * and playing a sound.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.jupiter.api.Test;

/** SkyTimePvP's /spawn countdown and launch pad through the stand-in server. */
class SpawnCommandTest {

	static final String P = "§6SkyTimePvP §8✦ §7";
	final Server server = Server.boot();
	final World w = server.getWorld("world");
	/**
	 * JUnit makes a new instance for each test method, so every test gets its own server, world
	 * and freshly joined player.
	 */
	final CraftPlayer alex = server.join("Alex");

	@Test
	void spawnAfterFiveSeconds() {
		alex.teleport(new Location(w, 20, 64, 20));
		alex.chat("/spawn");
		// A second call while the first countdown runs only gets the "already teleporting" reply.
		alex.chat("/spawn");
		assertTrue(alex.received.contains(P + "§cDu wirst bereits teleportiert!"));
		// 99 ticks is one short of five seconds at 20 ticks per second, so the last-second notice
		// has arrived but the player has not moved.
		server.tick(99);
		assertTrue(alex.received.contains(P + "§7Du wirst in §beiner Sekunde §7teleportiert!"));
		assertEquals(20, alex.getLocation().getX());
		server.tick(1);
		assertEquals(0.5, alex.getLocation().getX());
		assertTrue(alex.received.contains(P + "§aDu wurdest zum §eSpawn §ateleportiert!"));
	}

	@Test
	void movingABlockOrDamageCancels() {
		alex.teleport(new Location(w, 20, 64, 20));
		alex.chat("/spawn");
		// Moving from 20 to 20.7 stays in the same block and keeps the countdown; the next move to
		// x 22 changes block and cancels it.
		server.move(alex, new Location(w, 20.7, 64, 20.7));
		server.move(alex, new Location(w, 22, 64, 20));
		alex.chat("/spawn");
		// Damage cancels the second countdown, so after 200 ticks the player is still at x 22 and
		// has received two cancel messages.
		server.damage(alex, DamageCause.ENTITY_ATTACK, 1);
		server.tick(200);
		assertEquals(22, alex.getLocation().getX());
		assertEquals(2, alex.received.stream().filter((P + "§cTeleport-Vorgang abgebrochen!")::equals).count());
	}

	@Test
	void ironPlateOnRedstoneLaunches() {
		w.setType(3, 64, 3, Material.IRON_PLATE);
		w.setType(5, 64, 5, Material.IRON_PLATE);
		w.setType(5, 63, 5, Material.REDSTONE_BLOCK);
		alex.teleport(new Location(w, 3.5, 64, 3.5));
		server.move(alex, new Location(w, 3.6, 64, 3.6));
		// The plate at (3, 64, 3) has no redstone block under it, so it gives no upward velocity.
		assertEquals(0, alex.getVelocity().getY());
		alex.teleport(new Location(w, 5.5, 64, 5.5));
		server.move(alex, new Location(w, 5.6, 64, 5.6));
		// With the redstone block at y 63, the plate gives 0.7 upward and 3 along z; z is compared
		// with a 1e-9 tolerance because it is a computed double.
		assertEquals(0.7, alex.getVelocity().getY());
		assertEquals(3, alex.getVelocity().getZ(), 1e-9);
		assertTrue(alex.received.contains("[Sound] ENDERDRAGON_WINGS"));
	}
}
