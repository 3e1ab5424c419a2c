/*
 * Checks the /settings menu, which /einstellungen also opens. Each of its two toggles starts
 * enabled, and a click on one is cancelled and flips it, with the icon showing the new state one
 * tick later. The second test checks that clicks in the settings menu, and in every slot of the
 * /spenden "Ränge" menu, are cancelled.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

/** The settings menu of /settings and /einstellungen with its two toggles, and the locked /spenden menu. */
class SettingsTest {

	/**
	 * Both tests share one server; each joins its own player, so their toggle states stay apart.
	 */
	static final Server server = Server.boot();

	/**
	 * Reads the display name of the item in that slot of the player's open top inventory, which is
	 * how a toggle's state is shown.
	 */
	static String icon(CraftPlayer p, int slot) {
		return p.getOpenInventory().getTopInventory().getItem(slot).getItemMeta().getDisplayName();
	}

	@Test
	void togglesFlipAndTheMenuShowsTheNewState() {
		CraftPlayer sia = server.join("Sia");
		sia.chat("/settings");
		assertEquals("§7Einstellungen", sia.getOpenInventory().getTitle());
		assertEquals("§8➥ §aAktiviert", icon(sia, 20));
		assertTrue(server.click(sia, 20).isCancelled());
		// The icon is checked one tick after the click, so the menu may redraw on the next tick.
		server.tick(1);
		assertEquals("§8➥ §cDeaktiviert", icon(sia, 20));
		assertEquals("§8➥ §aAktiviert", icon(sia, 24));
		server.click(sia, 24);
		server.tick(1);
		assertEquals("§8➥ §cDeaktiviert", icon(sia, 24));
		// Reopening through the other command shows the same stored state, so a third click turns
		// slot 20 back on.
		sia.chat("/einstellungen");
		server.click(sia, 20);
		server.tick(1);
		assertEquals("§8➥ §aAktiviert", icon(sia, 20));
	}

	@Test
	void menusLetNothingOut() {
		CraftPlayer leo = server.join("Leo");
		leo.chat("/settings");
		assertTrue(server.click(leo, 13).isCancelled());
		leo.chat("/spenden");
		Inventory ranks = leo.getOpenInventory().getTopInventory();
		assertEquals("Ränge", leo.getOpenInventory().getTitle());
		for (int slot = 0; slot < ranks.getSize(); slot++) {
			assertTrue(server.click(leo, slot).isCancelled());
		}
	}
}
