/*
 * Runs kills and deaths through the server and checks the messages to killer and victim and the
 * coins: +3 for the killer and -1 for the victim. It also checks kills, deaths and killstreak in
 * /stats and /killstreak, the automatic respawn on the next tick with the respawn sword, and that
 * fall damage is cancelled. The server is static, and the player helper joins a player with
 * skypvp.player.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.jupiter.api.Test;

/** Kills and deaths: rewards, statistics, killstreak, the automatic respawn and no fall damage. */
class KillTest {

	static final Server server = Server.boot();
	static final String P = "§6SkyTimePvP §8✦ §7";

	static CraftPlayer player(String name) {
		CraftPlayer p = server.join(name);
		p.addPermission("skypvp.player");
		return p;
	}

	@Test
	void killPaysTheKillerChargesTheVictimAndBothRespawn() {
		CraftPlayer kai = player("Kai");
		CraftPlayer vic = player("Vic");
		// kill takes the victim first, then the killer.
		server.kill(vic, kai);
		assertTrue(kai.received.contains(P + "§7 Du hast §aVic§7 mit §e10.0 ❤ §7getötet! §8[§a+3 Coins§8]"));
		assertTrue(vic.received.contains(P + "§a Kai §8[§610.0❤§8] §7hat dich getötet! §8[§c-1 Coin§8]"));
		assertTrue(vic.isDead());
		// One tick is enough for the automatic respawn.
		server.tick(1);
		assertFalse(vic.isDead());
		assertEquals("§bRespawn-Schwert", vic.getInventory().getItem(0).getItemMeta().getDisplayName());
		kai.chat("/coins");
		kai.chat("/stats");
		// The killer has 100 + 3 = 103 and the victim 100 - 1 = 99.
		assertTrue(kai.received.contains(P + "§7 Du hast §a103§7 Coins!"));
		assertTrue(kai.received.contains(P + "§7Kills§8: §b1.0"));
		vic.chat("/coins");
		vic.chat("/stats");
		assertTrue(vic.received.contains(P + "§7 Du hast §a99§7 Coins!"));
		assertTrue(vic.received.contains(P + "§7Tode§8: §b1.0"));
	}

	@Test
	void streakGrowsWithKillsAndEndsWithDeath() {
		CraftPlayer ken = player("Ken");
		CraftPlayer lou = player("Lou");
		for (int i = 0; i < 5; i++) {
			server.kill(lou, ken);
			// A tick after each kill lets Lou respawn before the next one.
			server.tick(1);
		}
		// Other players are told of the streak once it reaches five.
		assertTrue(lou.received.contains(P + "§7Der Spieler §6Ken §7hat eine Killstreak von §b5"));
		ken.chat("/killstreak");
		assertTrue(ken.received.contains(P + "§7Deine Killstreak beträgt§8: §c5.0"));
		// Ken's death ends his streak, which then reads 0.0.
		server.kill(ken, lou);
		ken.chat("/killstreak");
		assertTrue(ken.received.contains(P + "§7Deine Killstreak beträgt§8: §c0.0"));
	}

	@Test
	void deathWithoutKillerCostsACoinButNoPvpDeath() {
		CraftPlayer ned = player("Ned");
		// A null killer means a death without a killer. It still costs a coin, but the deaths stat
		// stays at 0.
		server.kill(ned, null);
		assertTrue(ned.received.contains(P + " §7Du bist gestorben! §8[§c-1 Coin§8]"));
		server.tick(1);
		ned.chat("/stats");
		ned.chat("/coins");
		assertTrue(ned.received.contains(P + "§7Tode§8: §b0.0"));
		assertTrue(ned.received.contains(P + "§7 Du hast §a99§7 Coins!"));
	}

	@Test
	void noFallDamage() {
		CraftPlayer fay = player("Fay");
		assertTrue(server.damage(fay, DamageCause.FALL, 5).isCancelled());
		assertFalse(server.damage(fay, DamageCause.LAVA, 5).isCancelled());
		// Only the lava damage counts: 20 - 5 = 15.
		assertEquals(15, fay.getHealth());
	}
}
