/*
 * Checks /money, /eco and /pay. Balances start at 0, and /eco add, remove and set work on names
 * that are not online and can push a balance below 0. /pay moves money between online players and
 * credits a lowercase name to the online player of that name. It refuses an offline name, too
 * little money and a non-positive amount. since(1) skips each player's first received line.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** /money, /eco and /pay through the stand-in server with the plugin's own plugin.yml. */
class EconomyTest {

	final Server server = Server.boot();

	@Test
	void moneyShowsOwnAndOtherBalance() {
		CraftPlayer alex = server.join("Alex");
		// Bob only needs to be online; his balance of 0 is what /money Bob shows.
		server.join("Bob");
		alex.addPermission("money.other");
		alex.chat("/money");
		alex.chat("/money Bob");
		assertTrue(alex.received.containsAll(Arrays.asList("§aDein Kontostand beträgt: §60§6$", "§aDer Spieler §6Bob §ahat §60§6$")));
	}

	@Test
	void ecoAddsRemovesAndSetsAlsoForOfflineNames() {
		CraftPlayer alex = server.join("Alex");
		alex.setOp(true);
		// Bob is not online yet, so add and remove apply to the name; 50 minus 60 leaves -10,
		// which Bob's first /money shows after he joins.
		alex.chat("/eco add Bob 50");
		alex.chat("/eco remove Bob 60");
		CraftPlayer bob = server.join("Bob");
		bob.chat("/money");
		alex.chat("/eco set Bob 7");
		bob.chat("/money");
		// Alex's list holds Bob's join line between the remove and the set lines, because Bob
		// joins in between.
		assertEquals(Arrays.asList("§aDu hast dem Spieler §6Bob §aeinen Geldbetrag von §650$ §ahinzugefügt!",
				"§aDu hast dem Spieler §6Bob §aeinen Geldbetrag von §660$ §aabgezogen!", "§eBob joined the game",
				"§aDu hast den Kontostand von §6Bob §aauf §67$ §agesetzt!"), alex.since(1));
		assertTrue(bob.received.containsAll(Arrays.asList("§aDein Kontostand beträgt: §6-10§6$", "§aDein Kontostand beträgt: §67§6$")));
	}

	@Test
	void payMovesMoneyAndTellsTheReceiver() {
		CraftPlayer alex = server.join("Alex");
		CraftPlayer bob = server.join("Bob");
		// eco.set lets Alex set his own balance to 20; paying 15 then leaves 5 for Alex and 15 for
		// Bob.
		alex.addPermission("eco.set");
		alex.chat("/eco set Alex 20");
		alex.chat("/pay Bob 15");
		alex.chat("/money");
		bob.chat("/money");
		assertTrue(alex.received.containsAll(Arrays.asList("§aDu hast dem Spieler §6Bob §aeinen Betrag von §615$ §agepayed!", "§aDein Kontostand beträgt: §65§6$")));
		assertTrue(bob.received.containsAll(Arrays.asList("§aDer Spieler §6Alex §ahat dir einen Betrag von §615$ §agepayed!", "§aDein Kontostand beträgt: §615§6$")));
	}

	@Test
	void moneyOfAnOfflineNameSaysNotOnline() {
		CraftPlayer alex = server.join("Alex");
		alex.addPermission("money.other");
		alex.chat("/money Nobody");
		assertEquals(Arrays.asList("§cDer Spieler §6Nobody §cist nicht online!"), alex.since(1));
	}

	@Test
	void payCreditsTheRealNameAndKeepsTheMoneyForAnOfflineName() {
		CraftPlayer alex = server.join("Alex");
		CraftPlayer bob = server.join("Bob");
		alex.addPermission("eco.set");
		alex.chat("/eco set Alex 20");
		// The lowercase "bob" is credited to Bob, and the payment to the offline name keeps its 5,
		// so Alex ends with 20 minus 5, which is 15.
		alex.chat("/pay bob 5");
		alex.chat("/pay Nobody 5");
		alex.chat("/money");
		bob.chat("/money");
		assertTrue(alex.received.containsAll(Arrays.asList("§aDu hast dem Spieler §6Bob §aeinen Betrag von §65$ §agepayed!",
				"§cDer Spieler §6Nobody §cist nicht online!", "§aDein Kontostand beträgt: §615§6$")));
		assertTrue(bob.received.contains("§aDein Kontostand beträgt: §65§6$"));
	}

	@Test
	void rejectsNoPermissionWrongUsageTooLittleMoneyAndNonPositiveAmount() {
		CraftPlayer alex = server.join("Alex");
		// Both commands run before money.other is added and give the two refusals at the head of
		// the expected list.
		alex.chat("/money Alex");
		alex.chat("/eco add Alex 5");
		alex.addPermission("money.other");
		// Two arguments for /money and the unknown action "give" for /eco draw their usage lines,
		// even with money.other.
		alex.chat("/money Alex Bob");
		alex.chat("/eco give Alex 5");
		alex.chat("/pay Bob");
		// With a balance of 0, paying 1 is too much and paying 0 is rejected as non-positive; the
		// final /money confirms the balance is still 0.
		alex.chat("/pay Bob 1");
		alex.chat("/pay Bob 0");
		alex.chat("/money");
		assertEquals(Arrays.asList("§cDazu hast du keine Rechte!", "§cDazu hast du keine Rechte!",
				"§cBitte benutze §6/money §coder §6/money <Player>§c!", "§cBitte benutze §6/eco <add|remove|set> <Player> <amount>§c!",
				"§cBitte benutze §6/pay <Spieler> <amount>§c!", "§cDu hast nicht genug Geld!", "§cBitte gib einen positiven Betrag an!",
				"§aDein Kontostand beträgt: §60§6$"), alex.since(1));
	}
}
