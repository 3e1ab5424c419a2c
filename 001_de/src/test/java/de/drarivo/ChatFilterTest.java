/*
 * Sends chat lines from joined players and checks which are blocked with a warning to the sender,
 * which are reported to staff, and how the lines that pass are formatted by rank group. Rank
 * groups are added through PermissionsEx users and permissions through the player, always before
 * the chat line that depends on them. Each test boots a fresh server.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/** The chat filter, its advertising report, the rank chat format and the hacker accusations. */
class ChatFilterTest {

	static final String P = "§6SkyTimePvP §8✦ §7";
	final Server server = Server.boot();

	@Test
	void blockedWordAndCommandLikeChat() {
		CraftPlayer alex = server.join("Alex");
		CraftPlayer bob = server.join("Bob");
		bob.chat("DEPP");
		assertTrue(bob.received.contains(P + "§cAchte auf deine Wortwahl!"));
		bob.chat("zeig bukkit");
		assertTrue(bob.received.contains(P + "§cDas darfst du leider nicht."));
		// Neither blocked line may reach the other player in any form.
		assertFalse(alex.received.stream().anyMatch(l -> l.contains("DEPP") || l.contains("bukkit")));
		alex.addPermission("skypvp.admin");
		// With skypvp.admin the same command-like line passes and is shown in the default player
		// format.
		alex.chat("zeig bukkit");
		assertTrue(bob.received.contains("§7Spieler §8︳ §7Alex §8» §7zeig bukkit"));
		bob.chat("das ist das Ende");
		// Each player receives their own passing line and every other player's.
		assertTrue(alex.received.contains("§7Spieler §8︳ §7Bob §8» §7das ist das Ende"));
	}

	@Test
	void advertisingIsReportedToAzubis() {
		CraftPlayer cleo = server.join("Cleo");
		CraftPlayer azu = server.join("Azu");
		azu.addPermission("skypvp.azubi");
		cleo.chat("komm auf server.net");
		assertTrue(cleo.received.contains(P + "§cDu darfst auf dem Server keine Werbung machen!"));
		assertTrue(azu.received.contains(P + "§7Der Spieler §cCleo§7 wollte Werbung machen! §ekomm auf server.net"));
		assertFalse(cleo.received.stream().anyMatch(l -> l.contains("wollte Werbung")));
	}

	@Test
	void rankFormatByGroup() {
		CraftPlayer owen = server.join("Owen");
		PermissionsEx.getUser(owen).addGroup("Owner");
		// Owen is in both Owner and Mod and the line shows Owner, so Owner wins over Mod. The
		// percent sign in the text must come through unchanged.
		PermissionsEx.getUser(owen).addGroup("Mod");
		owen.chat("hallo 100% sicher");
		assertTrue(owen.received.contains("§4Owner §8︳ §7Owen §8» §7hallo 100% sicher"));
		CraftPlayer vic = server.join("Vic");
		// The Premium group is shown with the VIP label.
		PermissionsEx.getUser(vic).addGroup("Premium");
		vic.chat("hallo");
		assertTrue(vic.received.contains("§6VIP §8︳ §7Vic §8» §7hallo"));
	}

	@Test
	void hackerAccusationsAreBlocked() {
		CraftPlayer hugo = server.join("Hugo");
		CraftPlayer ida = server.join("Ida");
		hugo.chat("HACKER");
		assertTrue(hugo.received.contains(P + "§7Wenn du der Auffassung bist, dass jemand hackt, solltest du dich an die Moderatoren"
				+ " wenden. Solltest du immernoch Bedenken haben, wende dich an die Serverinhaber!"));
		// All-caps HACKER is held back from other players, while the lowercase "er hackt" below
		// reaches Ida.
		assertFalse(ida.received.stream().anyMatch(l -> l.contains("HACKER")));
		hugo.chat("er hackt");
		assertTrue(ida.received.contains("§7Spieler §8︳ §7Hugo §8» §7er hackt"));
	}
}
