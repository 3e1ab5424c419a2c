/*
 * Checks the plugin once it is enabled on a fresh server: it reports enabled, its config file
 * exists, new players are greeted and the ranking is empty. Further tests cover /spawn before and
 * after /spawnpunkt, /ping, the info texts and the refusals without permission. All tests share
 * one static server, so each uses its own player name.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** SkyTimePvP enabled on a fresh server, and the plain commands it offers there. */
class EnableTest {

	static final Server server = Server.boot();
	static final String P = "§6SkyTimePvP §8✦ §7";
	static final String NO_PERMS = "§6SkyTimePvP §8✦ §cKeine Rechte.";

	@Test
	void enablesOnFreshServerWithEmptyRanking() {
		assertTrue(server.getPluginManager().getPlugin("SkyTimePvP").isEnabled());
		assertTrue(new File("plugins/SkyTimePvP/config.yml").isFile());
		CraftPlayer alex = server.join("Alex");
		assertTrue(alex.received.contains(P + "§7Willkommen auf §9§lPVPSERVER.EXAMPLE §cAlex"));
		int mark = alex.received.size();
		alex.chat("/ranking");
		// An empty ranking still sends its heading followed by two empty lines.
		assertEquals(Arrays.asList(P + "§6§lUnser Ranking§8:", "", ""), alex.since(mark));
	}

	@Test
	void spawnIsWorldSpawnUntilSetThenWhereItWasSet() {
		CraftPlayer sam = server.join("Sam");
		sam.addPermission("skypvp.admin");
		Location worldSpawn = server.getWorld("world").getSpawnLocation();
		// Moving Sam away first lets the later position check show that /spawn moved him.
		sam.teleport(new Location(server.getWorld("world"), 10, 70, -5));
		sam.chat("/spawn");
		// 100 ticks pass before the position is read, giving /spawn time to move him.
		server.tick(100);
		assertEquals(worldSpawn.getX(), sam.getLocation().getX());
		sam.teleport(new Location(server.getWorld("world"), 10, 70, -5));
		sam.chat("/spawnpunkt");
		assertTrue(sam.received.contains(P + "§7Du hast den §eSpawn §7gesetzt!"));
		// The set spawn is stored in Spawn.yml with X = 10, where Sam stood.
		assertEquals(10, YamlConfiguration.loadConfiguration(new File("plugins/NCPs/Spawn.yml")).getDouble("Spawn.X"));
		sam.teleport(worldSpawn);
		sam.chat("/spawn");
		server.tick(100);
		// After /spawnpunkt, /spawn leads to the saved point at Z = -5, not to the world spawn.
		assertEquals(-5, sam.getLocation().getZ());
	}

	@Test
	void pingShowsTheConnectionsPing() {
		CraftPlayer pia = server.join("Pia");
		pia.addPermission("skypvp.player");
		// The ping is set directly on the connection handle, so the reply must show 42ms.
		pia.getHandle().ping = 42;
		pia.chat("/ping");
		assertTrue(pia.received.contains(P + "§7Dein Ping beträgt§8: §a42ms"));
	}

	@Test
	void infoTexts() {
		CraftPlayer ida = server.join("Ida");
		ida.chat("/hilfe");
		assertTrue(ida.received.contains("§e/spawnshop §8- §6Shop"));
		assertTrue(ida.received.contains("§e/killstreak §8- §6Killstreak"));
		// Each entry holds a command and a word that its first reply must contain, split at the
		// space.
		for (String cmd : new String[] { "ts TEAMSPEAK", "forum FORUM", "bewerben BEWERBEN" }) {
			int mark = ida.received.size();
			ida.chat("/" + cmd.split(" ")[0]);
			assertTrue(ida.since(mark).get(0).contains(cmd.split(" ")[1]), cmd);
		}
	}

	@Test
	void withoutPermissionNothingIsSetNorShown() {
		CraftPlayer bob = server.join("Bob");
		int mark = bob.received.size();
		bob.chat("/setspawn");
		bob.chat("/ping");
		// Both /setspawn and /ping must answer Bob with the no-permission line.
		assertEquals(2, bob.since(mark).stream().filter(NO_PERMS::equals).count());
	}
}
