/*
 * Checks two menus that only display items. /stats prints the coin balance and opens a menu whose
 * clicks are cancelled, while a click on slot 17 closes it. /bodysee shows another player's
 * armour, and a click on it is cancelled without the item leaving the menu.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** The menus that only show: /stats and /bodysee. */
class StatsMenuTest {

	static final Server server = Server.boot();

	@Test
	void statsOpensTheMenuThatClosesOnTheBarrier() {
		CraftPlayer alex = server.join("Alex");
		alex.chat("/stats");
		// A new player starts with 100 coins.
		assertTrue(alex.received.contains("§6SkyTimePvP §8✦ §7§7Coins§8: §b100"));
		assertEquals("§3Statistiken", alex.getOpenInventory().getTitle());
		assertTrue(server.click(alex, 4).isCancelled());
		assertTrue(alex.hasOpenInventory());
		// Slot 17 is the closing item; its click result is not checked, only that the menu is gone
		// afterwards.
		server.click(alex, 17);
		assertFalse(alex.hasOpenInventory());
	}

	@Test
	void bodyseeArmourCannotBeTakenOut() {
		CraftPlayer eve = server.join("Eve");
		eve.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
		CraftPlayer admin = server.join("Admin");
		admin.addPermission("essentials.bodysee");
		admin.chat("/bodysee Eve");
		assertEquals("§e§lBodySee", admin.getOpenInventory().getTitle());
		// Slot 11 holds the target's helmet; the cancelled click leaves the cursor empty and the
		// helmet in place.
		assertTrue(server.click(admin, 11).isCancelled());
		assertNull(admin.getItemOnCursor());
		assertEquals(Material.IRON_HELMET, admin.getOpenInventory().getTopInventory().getItem(11).getType());
	}
}
