/*
 * Checks four staff commands. /mod switches a skypvp.sup holder to spectator and back. /gm with 0
 * to 3, and /gmc, /gma and /gms, set game modes for an op. /fix needs skypvp.player and works on
 * oneself or on a named player. /kickall needs skypvp.sup and a reason, and kicks every player,
 * the caller included.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** SkyTimePvP's staff commands /mod, /gm, /fix and /kickall through the stand-in server. */
class StaffCommandsTest {

	static final String P = "§6SkyTimePvP §8✦ §7";
	/**
	 * Prefix of the /fix replies, which differs from P, the prefix used by the other commands.
	 */
	static final String ST = "§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l| ";
	final Server server = Server.boot();
	/**
	 * New instance per test, so each test starts with both players joined and without extra
	 * rights.
	 */
	final CraftPlayer alex = server.join("Alex");
	final CraftPlayer bob = server.join("Bob");

	@Test
	void modSwitchesSpectatorForSupporters() {
		bob.chat("/mod an");
		// Bob lacks skypvp.sup, so /mod leaves him in survival.
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
		alex.addPermission("skypvp.sup");
		alex.chat("/mod an");
		assertEquals(GameMode.SPECTATOR, alex.getGameMode());
		assertTrue(alex.received.contains(P + "§7Du bist jetzt unsichtbar!"));
		alex.chat("/mod aus");
		assertEquals(GameMode.SURVIVAL, alex.getGameMode());
		assertTrue(alex.received.contains(P + "§7Du bist jetzt sichtbar!"));
	}

	@Test
	void gameModesByNumberAndShortcut() {
		bob.chat("/gmc");
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
		assertTrue(bob.received.contains("§6SkyTimePvP §8✦ §cKeine Rechte."));
		alex.setOp(true);
		// Each pair holds a command and the expected mode name, resolved through GameMode.valueOf,
		// and the command doubles as the failure message. The list ends with /gms, so the player
		// finishes in survival.
		for (String[] c : Arrays.asList(new String[] { "/gm 1", "CREATIVE" }, new String[] { "/gm 2", "ADVENTURE" },
				new String[] { "/gm 3", "SPECTATOR" }, new String[] { "/gm 0", "SURVIVAL" }, new String[] { "/gmc", "CREATIVE" },
				new String[] { "/gma", "ADVENTURE" }, new String[] { "/gms", "SURVIVAL" })) {
			alex.chat(c[0]);
			assertEquals(GameMode.valueOf(c[1]), alex.getGameMode(), c[0]);
		}
		// The replies for modes 3 and 2 differ in wording and colour, so each text is asserted on
		// its own.
		assertTrue(alex.received.contains(P + "§7Du bist jetzt im Gamemode §a3§7!"));
		assertTrue(alex.received.contains(P + "§7Du bist nun im Gamemode §b2§7!"));
		alex.chat("/gm");
		assertTrue(alex.received.contains(P + "§a/gm §8< §c0 §8/ §c1 §8/ §c2 §8/ §c3 §8>"));
	}

	@Test
	void fixSelfOrAnotherPlayer() {
		bob.chat("/fix");
		assertTrue(bob.received.contains("§6SkyTimePvP §8✦ §cKeine Rechte."));
		alex.addPermission("skypvp.player");
		alex.chat("/fix");
		// "bo" is a partial lowercase name, yet the reply names Bob as the player who was
		// reloaded.
		alex.chat("/fix bo");
		// Two arguments give the usage line, and the unknown name Zed gives the offline reply.
		alex.chat("/fix a b");
		alex.chat("/fix Zed");
		assertTrue(alex.received.containsAll(Arrays.asList(ST + "§7Du hast dich gefixt!", ST + "§7Du hast §aBob§7 neu geladen!",
				ST + "§7Bitte nutze §a/fix §8[§cSpieler§8]", ST + "§7Der Spieler §aZed§7 ist nicht online!")));
		// After the fixes, both players can still see each other.
		assertTrue(bob.canSee(alex) && alex.canSee(bob));
	}

	@Test
	void kickallKicksEveryoneWithTheReason() {
		bob.chat("/kickall Wartung");
		// Without skypvp.sup nothing is kicked and both players stay online.
		assertEquals(2, server.getOnlinePlayers().size());
		alex.addPermission("skypvp.sup");
		alex.chat("/kickall");
		assertTrue(alex.received.contains(P + "§7 Gib §a/kickall §8<§eGrund§8> §7ein!"));
		alex.chat("/kickall Wartung");
		assertTrue(bob.received.contains("[Kick] Wartung") && alex.received.contains("[Kick] Wartung"));
		// getPlayerExact returns null once Bob is no longer online.
		assertNull(server.getPlayerExact("Bob"));
		assertEquals(0, server.getOnlinePlayers().size());
	}
}
