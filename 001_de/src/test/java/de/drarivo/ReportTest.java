/*
 * Checks /report. It needs skypvp.player, and holders of skypvp.sup get a reporter line, a reason
 * line and a clickable teleport line. The reporter gets a confirmation and the reported player
 * hears nothing. An offline target or a missing reason gets its own error text.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** /report through the plugin's plugin.yml: the report with its clickable /tp line reaches skypvp.sup holders. */
class ReportTest {

	static final String P = "§6SkyTimePvP §8✦ §7";
	final Server server = Server.boot();

	@Test
	void reportReachesSupportersWithTeleportLine() {
		CraftPlayer alex = server.join("Alex");
		CraftPlayer bob = server.join("Bob");
		CraftPlayer sup = server.join("Sup");
		sup.addPermission("skypvp.sup");
		alex.chat("/report Bob fly hack");
		assertTrue(alex.received.contains("§6SkyTimePvP §8✦ §cKeine Rechte."));
		alex.addPermission("skypvp.player");
		// Remembers how many lines the supporter has so far, so since(mark) returns only the lines
		// this report added.
		int mark = sup.received.size();
		alex.chat("/report Bob fly hack");
		List<String> got = sup.since(mark);
		assertTrue(got.contains(P + "§7Report von§8: §3Alex"));
		assertTrue(got.contains(P + "§7Grund§8: §cfly hack "));
		// The clickable line is checked in its received form, with the click command in brackets
		// at the end and an extra §f before the prefix.
		assertTrue(got.contains("§f" + P + "§a[KLICKER HIER] §7Um dich zu ihm zu tpn. [Klick: /tp Bob]"));
		assertTrue(alex.received.contains(P + "§a Report erstellt!"));
		// No line containing "Report" may reach the reported player.
		assertTrue(bob.received.stream().noneMatch(l -> l.contains("Report")));
		alex.chat("/report Carl spam");
		alex.chat("/report Bob");
		assertTrue(alex.received.contains(P + "§7 Der Spieler §eCarl§7 ist nicht online!"));
		assertTrue(alex.received.contains(P + "§7 Gib §a/Report §8<§eSpieler§8> <§eGrund§8> §7an!"));
	}
}
