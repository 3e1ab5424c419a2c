/*
 * Gives and takes coins with /addcoins and /addcoinsall, run by a player and from the console, and
 * checks the balance shown by /coins. It also checks the usage lines, the offline-target message
 * and the refusals without permission. Both tests share one static server.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** Coins given by /addcoins and /addcoinsall and shown by /coins. */
class CoinsTest {

	static final Server server = Server.boot();
	static final String P = "§6SkyTimePvP §8✦ §7";
	static final String NO_PERMS = "§6SkyTimePvP §8✦ §cKeine Rechte.";

	@Test
	void addCoinsToOneAndToAllThenCoinsShowsThem() {
		CraftPlayer admin = server.join("Admin");
		admin.addPermission("skypvp.admin");
		CraftPlayer bob = server.join("Bob");
		bob.addPermission("skypvp.player");
		admin.chat("/addcoins Bob 50");
		// Bob starts at 100, so adding 50 reports 150.
		assertTrue(admin.received.contains(P + " §aBob§7 hat nun §e150§7 Coins!"));
		assertTrue(bob.received.contains(P + "§7 Dir wurden §a50 §7Coins gutgeschrieben!"));
		// A negative amount takes coins: 150 - 20 = 130.
		admin.chat("/addcoins Bob -20");
		// /addcoinsall adds 5 to every online player, the admin included, which brings Bob to 135.
		admin.chat("/addcoinsall 5");
		assertTrue(admin.received.contains(P + "§7 Dir wurden §a5 §7Coins gutgeschrieben!"));
		// The console can run the command too, which brings Bob to 135 + 10 = 145.
		server.dispatchCommand(server.getConsoleSender(), "addcoins Bob 10");
		int mark = bob.received.size();
		bob.chat("/coins");
		assertEquals(P + "§7 Du hast §a145§7 Coins!", bob.since(mark).get(0));
	}

	@Test
	void wrongUsageAndNoPermissionGiveNothing() {
		CraftPlayer mod = server.join("Mod");
		mod.addPermission("skypvp.admin");
		CraftPlayer eve = server.join("Eve");
		int mark = mod.received.size();
		mod.chat("/addcoins Eve");
		mod.chat("/addcoinsall");
		// Each call with missing arguments answers with two lines, the usage and how to subtract.
		assertEquals(Arrays.asList(P + "§7 Bitte verwende §3/addcoins §8<§eName§8> <§eAnzahl§8>",
				P + "§7 Coins abziehen: §3/addcoins §eName §8<§e§l-§eAnzahl§8>",
				P + "§7 Bitte verwende §3/addcoinsall §8<§eAnzahl§8>",
				P + "§7 Coins abziehen: §3/addcoinsall §8<§e§l-§eAnzahl§8>"), mod.since(mark));
		mod.chat("/addcoins Zed 5");
		// An unknown name gets the offline message as the last line.
		assertEquals(P + "§cDieser Spieler ist nicht online!", mod.received.get(mod.received.size() - 1));
		mark = eve.received.size();
		eve.chat("/addcoins Eve 1000");
		eve.chat("/addcoinsall 1000");
		eve.chat("/coins");
		// Without skypvp.player even /coins is refused, so all three commands give the
		// no-permission line.
		assertEquals(3, eve.since(mark).stream().filter(NO_PERMS::equals).count());
		eve.addPermission("skypvp.player");
		eve.chat("/coins");
		assertTrue(eve.received.contains(P + "§7 Du hast §a100§7 Coins!"));
	}
}
