/*
 * Checks private messaging from start to finish. One player writes under /msg, /m and /tell and
 * the other answers with /r, and the test reads the lines each side receives. It then checks the
 * errors for a target who is not online and for a missing message.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** /msg, /m, /tell and /r through the plugin's plugin.yml. */
class MessageTest {

	/**
	 * Prefix at the start of every plugin line checked here; each expected string is this prefix
	 * followed by the command's own text.
	 */
	static final String P = "§6SkyTimePvP §8✦ §7";
	final Server server = Server.boot();

	@Test
	void privateMessagesUnderEveryName() {
		CraftPlayer alex = server.join("Alex");
		CraftPlayer bob = server.join("Bob");
		alex.chat("/msg Bob hi there");
		// The sender's copy names the receiver, and the receiver's copy names the sender; both end
		// with a space after the message words.
		assertTrue(alex.received.contains(P + "§cIch §8➟ §cBob §8● §9hi there "));
		assertTrue(bob.received.contains(P + "§cAlex §8➟ §cIch §8● §9hi there "));
		alex.chat("/m Bob a");
		alex.chat("/tell Bob b");
		bob.chat("/r Alex c");
		assertTrue(bob.received.contains(P + "§cAlex §8➟ §cIch §8● §9a "));
		assertTrue(bob.received.contains(P + "§cAlex §8➟ §cIch §8● §9b "));
		assertTrue(alex.received.contains(P + "§cBob §8➟ §cIch §8● §9c "));
		// Carl never joined, so this gives the offline reply; the next call has no message words
		// and gives the usage line.
		alex.chat("/msg Carl hi");
		alex.chat("/msg Bob");
		assertTrue(alex.received.contains(P + "§cDieser Spieler ist nicht online!"));
		assertTrue(alex.received.contains(P + "§cNutze: /msg <Spieler> <Nachricht>"));
	}
}
