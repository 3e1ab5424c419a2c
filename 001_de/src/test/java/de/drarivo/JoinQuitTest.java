/*
 * Joins and removes players and checks the greetings, the first-join reward and the sidebar
 * rebuilt for everyone on each join and quit. It also checks the rank team, display name and title
 * set by main.setPrefix, and the rank list written when plugins are disabled. Each test boots a
 * server, yet no two tests use the same player name.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.jupiter.api.Test;

import de.drarivo.main.main;

/** SkyTimePvP's join, quit, rank prefix and disable through the stand-in server (names differ per test: static state). */
class JoinQuitTest {

	static final String P = "§6SkyTimePvP §8✦ §7";
	final Server server = Server.boot();

	@Test
	void firstJoinGreetsAndRefreshesEveryone() {
		CraftPlayer alex = server.join("Alex");
		int mark = alex.received.size();
		CraftPlayer bob = server.join("Bob");
		// Bob's join tells players already online about his first-join achievement and shows them
		// his join line.
		assertTrue(alex.since(mark).contains(P + "§7Der Spieler §aBob§7 hat das §6Achievement §cFirst Join §7erhalten!"));
		assertTrue(alex.since(mark).contains("§8« §a+ §8» Bob"));
		assertTrue(bob.received.contains("§3Du hast das Achievement §eFirst Join §3erzielt! §8[§f+§a100 Coins§8]"));
		int welcome = bob.received.indexOf(P + "§7Willkommen auf §9§lPVPSERVER.EXAMPLE §cBob");
		// The welcome line is preceded by 150 empty lines. indexOf must find it, or subList
		// throws.
		assertEquals(Collections.nCopies(150, ""), bob.received.subList(welcome - 150, welcome));
		assertTrue(bob.received.contains("[ActionBar] §7WILLKOMMEN ZURÜCK §aBob §7AUF §cPVPSERVER.EXAMPLE§7!"));
		// Alex's sidebar was rebuilt on Bob's join and shows Alex's 100 first-join coins
		assertTrue(alex.getScoreboard().getSidebar().contains("§8➥ §a2/20"));
		assertTrue(alex.getScoreboard().getSidebar().contains("§8➥ §e100"));
		// A first join also stores thirdSword as true under the player's UUID in playerdata.yml.
		assertTrue(YamlConfiguration.loadConfiguration(new File("plugins/SkyTimePvPExtras/playerdata.yml"))
				.getBoolean("Config.Players." + bob.getUniqueId() + ".thirdSword"));
	}

	@Test
	void staffRejoinSoundsForAllAndResetsStreakOnly() {
		CraftPlayer carl = server.join("Carl");
		CraftPlayer dora = server.join("Dora");
		// kill takes the victim first, so Carl gets a kill and a streak before he quits.
		server.kill(dora, carl);
		// Carl becomes op before quitting, so his rejoin counts as staff.
		carl.setOp(true);
		server.quit(carl);
		int mark = dora.received.size();
		carl = server.join("Carl");
		carl.chat("/killstreak");
		// The op's rejoin plays a sound for the other players.
		assertTrue(dora.since(mark).contains("[Sound] LEVEL_UP"));
		assertFalse(carl.received.stream().anyMatch(l -> l.contains("First Join")));
		// After the rejoin the streak is back to 0 and no first-join line is sent again.
		assertTrue(carl.received.contains(P + "§7Deine Killstreak beträgt§8: §c0.0"));
	}

	@Test
	void quitLineAndSidebarsRebuilt() {
		CraftPlayer eva = server.join("Eva");
		Scoreboard before = eva.getScoreboard();
		server.quit(server.join("Finn"));
		assertTrue(eva.received.contains("§8« §c- §8» Finn"));
		// A quit gives each remaining player a new scoreboard object, whose first sidebar line is
		// the title.
		assertNotSame(before, eva.getScoreboard());
		assertEquals("§aS K Y T I M E P V P", eva.getScoreboard().getSidebar().get(0));
	}

	@Test
	void setPrefixGivesRankTeamKillBlockAndTitle() {
		CraftPlayer gina = server.join("Gina");
		gina.addPermission("skypvp.vip");
		main.setPrefix(gina);
		// A player with skypvp.vip is put in the team named "00014VIP".
		assertEquals("00014VIP", gina.getScoreboard().getEntryTeam("Gina").getName());
		assertEquals("§8█ §aVIP §8︳ §7Gina", gina.getDisplayName());
		assertTrue(gina.received.contains("[Title] §7PVP-RANG§8: | §91"));
		CraftPlayer hugo = server.join("Hugo");
		CraftPlayer ina = server.join("Ina");
		// Hugo kills Ina 49 times, respawning her each time. His rank title still reads 1 after 18
		// kills and reads 2 after all 49.
		for (int i = 0; i < 49; i++) {
			if (i == 18) {
				int mark = hugo.received.size();
				main.setPrefix(hugo);
				assertTrue(hugo.since(mark).contains("[Title] §7PVP-RANG§8: | §91"));
			}
			server.kill(ina, hugo);
			server.respawn(ina);
		}
		main.setPrefix(hugo);
		// Without a rank permission, Hugo keeps the Spieler prefix even after his rank changes.
		assertEquals("§7█ §7Spieler §8︳ §7Hugo", hugo.getDisplayName());
		assertTrue(hugo.received.contains("[Title] §7PVP-RANG§8: | §92"));
	}

	@Test
	void disableSavesRankList() throws Exception {
		server.kill(server.join("Jan"), server.join("Kim"));
		server.disablePlugins();
		// After one kill by Kim, the saved rank list must hold Kim with the value 10.
		assertTrue(new String(Files.readAllBytes(new File("plugins/SkyTimePvPSystem/rankList.yml").toPath()), "UTF-8").contains("Kim: 10"));
	}
}
