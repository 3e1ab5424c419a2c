/*
 * Runs one admin menu scenario on a booted test server. A player without skypvp.admin gets no menu
 * from magma cream. An admin's clicks are cancelled, slot 49 reports the player count, slot 53
 * closes, and slot 52 kicks everyone and reloads the plugin.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;

/** The admin menu opened by a right-click with magma cream: compass info, barrier close, melon reload. */
class AdminMenuTest {

	static final String P = "§6SkyTimePvP §8✦ §7";
	/**
	 * JUnit makes a new instance per test, so each test gets its own server.
	 */
	final Server server = Server.boot();

	@Test
	void menuInfoCloseAndReload() {
		CraftPlayer alex = server.join("Alex");
		CraftPlayer bob = server.join("Bob");
		bob.setItemInHand(new ItemStack(Material.MAGMA_CREAM));
		server.rightClick(bob);
		assertFalse(bob.hasOpenInventory());
		alex.addPermission("skypvp.admin");
		alex.setItemInHand(new ItemStack(Material.MAGMA_CREAM));
		server.rightClick(alex);
		assertTrue(server.click(alex, 1).isCancelled());
		// stderr is captured so the outside click can be checked for a printed stack trace.
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		System.setErr(new PrintStream(err, true));
		// -999 is the raw slot Bukkit uses for clicks outside the window.
		assertTrue(server.click(alex, -999).isCancelled());
		assertEquals("", err.toString());
		server.click(alex, 49);
		// Two players are online, Alex and Bob.
		assertTrue(alex.received.contains(P + "§7 Spieler: §a2§8/§a20"));
		assertFalse(alex.hasOpenInventory());
		server.rightClick(alex);
		server.click(alex, 53);
		assertFalse(alex.hasOpenInventory());
		server.rightClick(alex);
		Plugin before = server.getPluginManager().getPlugin("SkyTimePvP");
		server.click(alex, 52);
		assertTrue(bob.received.contains("[Kick] §8§m----------------------------------------\n" + P
				+ "§7Der Server muss §3neu geladen§7 werden!\n§3Warte einen Moment§7, bis du wieder connectest!\n§8§m----------------------------------------"));
		assertTrue(server.getOnlinePlayers().isEmpty());
		// A different plugin object shows the plugin was loaded again, not just left running.
		assertNotSame(before, server.getPluginManager().getPlugin("SkyTimePvP"));
	}
}
