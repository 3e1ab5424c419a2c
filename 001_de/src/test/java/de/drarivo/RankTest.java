/*
 * Checks /rang. A player without skytime.admin is refused, and an admin gets errors for an offline
 * target and a missing rank. A valid call moves the target from the PermissionsEx group "Spieler"
 * to "Mod", after which the target's chat line carries the "Moderator" prefix instead of
 * "Spieler".
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/** /rang through the plugin's plugin.yml, and the chat format the new group leads to. */
class RankTest {

	static final String P = "§6SkyTimePvP §8✦ §7";
	final Server server = Server.boot();

	@Test
	void rangGivesGroupAndChatFormat() {
		CraftPlayer alex = server.join("Alex");
		CraftPlayer bob = server.join("Bob");
		// Gives the target a starting group, so the later check can prove that /rang removes the
		// old group and does not only add the new one.
		PermissionsEx.getUser(bob).addGroup("Spieler");
		alex.chat("/rang Bob Mod");
		assertTrue(alex.received.contains("§6SkyTimePvP §8✦ §cKeine Rechte."));
		alex.addPermission("skytime.admin");
		alex.chat("/rang Carl Mod");
		alex.chat("/rang Bob");
		assertTrue(alex.received.contains(P + "§cDieser Spieler ist nicht online!"));
		assertTrue(alex.received.contains(P + "§cNutze: /rang <Spieler> <Rang>"));
		bob.chat("hallo");
		assertTrue(alex.received.contains("§7Spieler §8︳ §7Bob §8» §7hallo"));
		alex.chat("/rang Bob Mod");
		// Only the start and end of the line are matched, so whatever stands between the name and
		// the rank does not matter.
		assertTrue(alex.received.stream().anyMatch(l -> l.startsWith(P + "§7Der Spieler §aBob") && l.endsWith("hat nun den Rang §cMod")));
		assertTrue(PermissionsEx.getUser(bob).inGroup("Mod") && !PermissionsEx.getUser(bob).inGroup("Spieler"));
		bob.chat("servus");
		assertTrue(alex.received.contains("§cModerator §8︳ §7Bob §8» §7servus"));
	}
}
