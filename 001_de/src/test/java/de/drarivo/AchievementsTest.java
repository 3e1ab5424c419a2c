package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** Coins the server hands out: the three achievements store their 100, /addcoinsall credits all. */
class AchievementsTest {

	/** A server per test, so that only the test's own players are online. */
	final Server server = Server.boot();

	/** Whether /coins tells the player that many coins. */
	static boolean has(CraftPlayer p, int coins) {
		p.addPermission("skypvp.player");
		int mark = p.received.size();
		p.chat("/coins");
		return p.since(mark).contains("§6SkyTimePvP §8✦ §7§7 Du hast §a" + coins + "§7 Coins!");
	}

	@Test
	void firstJoinStores100Coins() {
		CraftPlayer alex = server.join("Alex");
		assertTrue(alex.received.contains("§3Du hast das Achievement §eFirst Join §3erzielt! §8[§f+§a100 Coins§8]"));
		assertTrue(has(alex, 100));
	}

	@Test
	void ggStores100CoinsOnce() {
		CraftPlayer bob = server.join("Bob");
		bob.chat("gg");
		bob.chat("GG nochmal");
		assertTrue(bob.received.contains("§3Du hast das Achievement §eSei Nett §3erzielt! §8[§f+§a100 Coins§8]"));
		assertTrue(has(bob, 200));
	}

	@Test
	void killerAt500KillsStores100Coins() {
		CraftPlayer cara = server.join("Cara");
		CraftPlayer dan = server.join("Dan");
		for (int i = 0; i < 500; i++) {
			server.kill(dan, cara);
			server.respawn(dan);
		}
		assertTrue(cara.received.contains("§3Du hast das Achievement §eKiller §3erzielt! §8[§f+§a100 Coins§8]"));
		// 100 for the first join, 3 a kill and 100 for the achievement
		assertTrue(has(cara, 1700));
	}

	@Test
	void addcoinsallCreditsAndTellsEveryOnlinePlayer() {
		CraftPlayer admin = server.join("Admin");
		admin.addPermission("skypvp.admin");
		CraftPlayer eve = server.join("Eve");
		admin.chat("/addcoinsall 50");
		for (Player p : server.getOnlinePlayers()) {
			assertTrue(((CraftPlayer) p).received.contains("§6SkyTimePvP §8✦ §7§7 Dir wurden §a50 §7Coins gutgeschrieben!"));
			assertTrue(has((CraftPlayer) p, 150));
		}
	}
}
