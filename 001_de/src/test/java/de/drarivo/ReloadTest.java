/*
 * Checks two things. An unknown command gets the plugin's own German reply instead of the default
 * text. /rl takes effect only for a player who holds skypvp.admin and is also an op. Such a call
 * kicks every player with the KICK text, leaves rankList.yml on disk and replaces the plugin
 * instance with a new, enabled one.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;

/** The unknown-command line, and /rl by an op admin kicking everyone and reloading. */
class ReloadTest {

	static final String P = "§6SkyTimePvP §8✦ §7";
	/**
	 * The exact kick line, including the "[Kick]" marker and the ruled lines above and below; both
	 * players must receive it word for word.
	 */
	static final String KICK = "[Kick] §8§m----------------------------------------\n" + P
			+ "§7Der Server muss §3neu geladen§7 werden!\n§3Warte einen Moment§7, bis du wieder connectest!\n§8§m----------------------------------------";
	final Server server = Server.boot();

	@Test
	void unknownCommandAndReload() {
		CraftPlayer alex = server.join("Alex");
		CraftPlayer bob = server.join("Bob");
		bob.chat("/foo bar");
		assertTrue(bob.received.contains(P + "§7Der Befehl '§a/foo§7' wurde nicht gefunden!"));
		assertFalse(bob.received.contains("Unknown command. Type \"/help\" for help."));
		alex.addPermission("skypvp.admin");
		alex.chat("/rl");
		// With the permission but without op, /rl leaves the player online.
		assertTrue(alex.isOnline());
		alex.setOp(true);
		Plugin before = server.getPluginManager().getPlugin("SkyTimePvP");
		alex.chat("/rl");
		assertTrue(alex.received.contains(KICK));
		assertTrue(bob.received.contains(KICK));
		// A real reload must not fall through to the unknown-command reply.
		assertFalse(alex.received.contains(P + "§7Der Befehl '§a/rl§7' wurde nicht gefunden!"));
		assertTrue(server.getOnlinePlayers().isEmpty());
		assertTrue(new File("plugins/SkyTimePvPSystem/rankList.yml").isFile());
		Plugin after = server.getPluginManager().getPlugin("SkyTimePvP");
		// A different instance shows the plugin was really reloaded, not left in place.
		assertNotSame(before, after);
		assertTrue(after.isEnabled());
	}
}
