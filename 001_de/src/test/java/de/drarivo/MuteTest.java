/*
 * Checks the global mute. A player without rights is refused with a sound, and a holder of
 * skypvp.sup turns the mute on, off and on with a bare toggle. While the mute is on, only chat
 * from the op gets through. The helper counts received chat lines that end in a given text, so the
 * test can tell which messages passed.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** SkyTimePvP's global mute through the stand-in server. */
class MuteTest {

	final Server server = Server.boot();

	/**
	 * Counts lines in the player's received list that end with the chat separator plus the text,
	 * so a message seen once gives 1 and a blocked one gives 0.
	 */
	long heard(CraftPlayer p, String text) {
		return p.received.stream().filter(l -> l.endsWith("» §7" + text)).count();
	}

	@Test
	void globalMuteBlocksChatWhileOn() {
		CraftPlayer alex = server.join("Alex");
		CraftPlayer bob = server.join("Bob");
		CraftPlayer carl = server.join("Carl");
		alex.addPermission("skypvp.sup");
		carl.setOp(true);
		bob.chat("/globalmute an");
		assertTrue(bob.received.containsAll(Arrays.asList("§6SkyTimePvP §8✦ §cKeine Rechte.", "[Sound] ANVIL_LAND")));
		alex.chat("/globalmute an");
		assertTrue(bob.received.contains("§6SkyTimePvP §8✦ §7§7Der GlobalMute ist jetzt §aaktviert!"));
		assertTrue(bob.received.contains("[Title] §eGlobalMute: | §6aktiviert!"));
		bob.chat("eins");
		carl.chat("zwei");
		alex.chat("/globalmute aus");
		assertTrue(bob.received.contains("§6SkyTimePvP §8✦ §7§aDu kannst nun wieder schreiben!"));
		bob.chat("drei");
		alex.chat("/globalmute");
		bob.chat("vier");
		alex.chat("/globalmute");
		bob.chat("fünf");
		// "eins" comes from a plain player under the mute and "vier" follows the first bare
		// /globalmute, which turned the mute back on, so both are blocked.
		assertEquals(0, heard(alex, "eins") + heard(alex, "vier"));
		// Three messages pass: "zwei" from the op Carl despite the mute, "drei" after "aus", and
		// "fünf" after the second bare toggle turned the mute off again.
		assertEquals(3, heard(alex, "zwei") + heard(alex, "drei") + heard(alex, "fünf"));
	}
}
