/*
 * Drives the team chat, chat clearing, the chat help, the free-sign and frame notices and the
 * permission list through player chat commands, then checks what each joined player received. Each
 * test boots its own server through the instance field, and Alex and Bob join before every test.
 * Permissions are added partway through a test, so the refusal is checked first and the allowed
 * reply after it.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** SkyTimePvP's team chat, chat clearing and staff notices through the stand-in server. */
class ChatCommandsTest {

	/**
	 * Plain chat prefix. ST is the second prefix, used by several staff notices and titles.
	 */
	static final String P = "§6SkyTimePvP §8✦ §7";
	static final String ST = "§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l| ";
	final Server server = Server.boot();
	final CraftPlayer alex = server.join("Alex");
	final CraftPlayer bob = server.join("Bob");

	@Test
	void teamChatReachesStaffOnly() {
		CraftPlayer carl = server.join("Carl");
		alex.addPermission("skypvp.azubi");
		bob.addPermission("skypvp.azubi");
		alex.chat("/team hallo ihr");
		assertTrue(bob.received.contains("§8§l| §eTeamChat§8§l| §aAlex§8 -§f hallo ihr"));
		// Carl lacks skypvp.azubi, so no line containing the team chat tag may reach him.
		assertFalse(carl.received.stream().anyMatch(l -> l.contains("TeamChat")));
		alex.chat("/team");
		assertTrue(alex.received.contains(P + "§7Gib §a/team <Nachricht>§7 ein!"));
		carl.chat("/team hi");
		assertTrue(carl.received.contains(P + "§7Du bist kein Teammitglied!"));
	}

	@Test
	void clearChatPushesOldChatAway() {
		bob.chat("/cc");
		assertTrue(bob.received.contains("§6SkyTimePvP §8✦ §cKeine Rechte."));
		alex.addPermission("skypvp.sup");
		alex.chat("/cc");
		int notice = bob.received.indexOf(ST + "§7Der Chat wurde von §aAlex§7 geleert!");
		// The 204 lines just before the clear notice must all be the same filler, which pushes
		// older chat out of view. notice - 204 needs the notice to be found, because indexOf
		// returns -1 otherwise and subList then throws.
		assertEquals(Collections.nCopies(204, "§3"), bob.received.subList(notice - 204, notice));
		assertTrue(bob.received.contains("[Title] §eChat geleert | §8[§cvon Alex§8]"));
	}

	@Test
	void chatHelpForSupportersOnly() {
		bob.chat("/chat");
		assertTrue(bob.received.contains("[Title] " + ST + "| §cKeine Rechte!"));
		alex.addPermission("skypvp.sup");
		alex.chat("/chat");
		assertTrue(alex.received.containsAll(Arrays.asList(ST + "§a/cc §8- §7Leere Chatverlauf", ST + "§a/globalmute §8- §7Chat aktivieren")));
	}

	@Test
	void freeSignAndFrameNoticesForMods() {
		bob.chat("/freesign");
		bob.chat("/rahmen");
		assertTrue(bob.received.contains("[Title] " + ST + "| §cKeine Rechte!"));
		// /freesign refuses with a title in the ST style and /rahmen with a title in the plain
		// prefix style, so both refusal forms are checked.
		assertTrue(bob.received.contains("[Title] §6SkyTimePvP §8✦ §cKeine Rechte."));
		alex.addPermission("skypvp.mod");
		alex.chat("/freesign");
		alex.chat("/rahmen");
		assertTrue(alex.received.containsAll(Arrays.asList(ST + "§7ab jetzt sind Free-Signs", P + "§7ab jetzt sind Free-Rahmen")));
	}

	@Test
	void permissionReferenceForAdmins() {
		bob.chat("/permissions");
		// Without skypvp.admin, no line of the permission list (each starts with the coloured
		// skypvp. name) may appear.
		assertFalse(bob.received.stream().anyMatch(l -> l.startsWith("§cskypvp.")));
		alex.addPermission("skypvp.admin");
		alex.chat("/permissions");
		assertTrue(alex.received.contains("§cskypvp.player §8[] §3/ping /fix /skypvp /coins /kits /spawn /stats"));
	}
}
