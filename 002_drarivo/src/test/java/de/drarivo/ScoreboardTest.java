package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** Scoreboard's sidebar and counts through the stand-in server with the plugin's own plugin.yml. */
class ScoreboardTest {

	final Server server = Server.boot();

	@Test
	void enableWritesConfigDefaultsAndDisableSaysSo() throws Exception {
		// Read straight from disk, so enabling must already have written the defaults; this &7
		// line comes back as the sidebar's last §7 line.
		assertEquals("&7Viel Erfolg!", YamlConfiguration.loadConfiguration(new File("plugins/Scoreboard/config.yml")).getString("Config.Lines.L10"));
		PrintStream out = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		// The test expects console lines on System.out, so a UTF-8 buffer takes its place; the
		// finally restores the real stream even when disabling throws.
		System.setOut(new PrintStream(console, true, "UTF-8"));
		try {
			server.disablePlugins();
		} finally {
			System.setOut(out);
		}
		assertTrue(console.toString("UTF-8").contains("[Scoreboard] Das Plugin wurde deaktiviert!"));
	}

	@Test
	void joinShowsSidebarWithStoredMoney() {
		CraftPlayer bob = server.join("Bob");
		bob.addPermission("eco.set");
		// Alex's money is set before Alex ever joins, so the join sidebar must read the stored
		// amount.
		bob.chat("/eco set Alex 20");
		assertEquals(Arrays.asList("§a§lScoreboard", "§1", "§7Spieler: §eAlex", "§2", "§aGeld: 20§a§l$", "§3", "§cTode: 0", "§4", "§bKills: 0", "§5", "§7Viel Erfolg!"),
				server.join("Alex").getScoreboard().getSidebar());
	}

	@Test
	void killCountsDeathAndKillForTodeAndKills() {
		CraftPlayer alex = server.join("Alex");
		CraftPlayer bob = server.join("Bob");
		alex.addPermission("score.tode");
		alex.addPermission("score.kills");
		server.kill(bob, alex);
		// Respawn clears Bob's dead state and killer, so the next death, with no killer, counts as
		// a second death and credits no one.
		server.respawn(bob);
		server.kill(bob, null);
		alex.chat("/tode Bob");
		alex.chat("/kills Alex");
		alex.chat("/kills Bob");
		assertTrue(alex.received.containsAll(Arrays.asList("§aDer Spieler §6Bob §ahat §62 §aTode!",
				"§aDer Spieler §6Alex §ahat §61 §aSpieler getötet!", "§aDer Spieler §6Bob §ahat §60 §aSpieler getötet!")));
	}

	@Test
	void sneakRefreshesSidebar() {
		CraftPlayer alex = server.join("Alex");
		server.kill(server.join("Bob"), alex);
		server.sneak(alex);
		server.sneak(alex);
		assertTrue(alex.getScoreboard().getSidebar().contains("§bKills: 1"));
	}

	@Test
	void rlsRefreshesSidebarAndRejectsArguments() {
		CraftPlayer alex = server.join("Alex");
		server.kill(alex, null);
		alex.chat("/rls");
		assertTrue(alex.received.contains("§aDein Scoreboard wurde §6aktualiesiert§a!"));
		assertTrue(alex.getScoreboard().getSidebar().contains("§cTode: 1"));
		alex.chat("/rls now");
		assertTrue(alex.received.contains("§cBitte benutze §6/rls§c!"));
	}

	@Test
	void todeAndKillsNeedPermissionOneNameAndAnOnlinePlayer() {
		CraftPlayer alex = server.join("Alex");
		alex.chat("/tode Alex");
		alex.chat("/kills Alex");
		alex.addPermission("score.tode");
		alex.addPermission("score.kills");
		// The two refusals are the last messages before this mark, and since(mark) must hold
		// exactly the four replies after it.
		int mark = alex.received.size();
		alex.chat("/tode");
		alex.chat("/kills Alex Bob");
		alex.chat("/tode Nobody");
		alex.chat("/kills Nobody");
		assertEquals(Arrays.asList("§cDazu hast du keine Rechte!", "§cDazu hast du keine Rechte!"), alex.received.subList(mark - 2, mark));
		assertEquals(Arrays.asList("§aBitte benutze §6/tode <Player>§a!", "§aBitte benutze §6/kills <Player>§a!",
				"§cDer Spieler §6Nobody §cist nicht online!", "§cDer Spieler §6Nobody §cist nicht online!"), alex.since(mark));
	}
}
