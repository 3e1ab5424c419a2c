/*
 * Checks the special-weapons part of the coin shop. Slot 15 of /spawnshop opens "Shop", and its
 * slots 14 and 12 open "Bögen" and "Schwerter". A player with exactly 11000 coins buys the bow in
 * slot 13 and gets it in inventory slot 0. The purchase is flagged under their UUID in
 * playerdata.yml and leaves 0 coins. A player with the starting 100 coins is refused the sword and
 * keeps both the coins and the menu item.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** The special weapons behind the coin shop: menus "Shop", "Schwerter", "Bögen" and their sales. */
class WeaponShopTest {

	static final Server server = Server.boot();
	static final String P = "§6SkyTimePvP §8✦ §7";

	@Test
	void bowIsBoughtForTheCoinsItsLoreAsks() {
		CraftPlayer wes = server.join("Wes");
		wes.addPermission("skypvp.admin");
		wes.addPermission("skypvp.player");
		// The 100 starting coins plus 10900 make the 11000 the bow costs, so the purchase leaves
		// exactly 0.
		wes.chat("/addcoins Wes 10900");
		wes.chat("/spawnshop");
		server.click(wes, 15);
		assertEquals("Shop", wes.getOpenInventory().getTitle());
		assertTrue(server.click(wes, 14).isCancelled());
		assertEquals("Bögen", wes.getOpenInventory().getTitle());
		// Marks the message count, so since(mark) returns just the purchase lines in their order.
		int mark = wes.received.size();
		assertTrue(server.click(wes, 13).isCancelled());
		assertEquals(Arrays.asList(P + "§7 Du hast das Item §aerfolgreich §7gekauft!",
				P + "§7 Dir wurden §c11000 §7Coins abgezogen!", "[Sound] LEVEL_UP"), wes.since(mark));
		assertEquals("§aBogen (Blindheit)", wes.getInventory().getItem(0).getItemMeta().getDisplayName());
		// The flag is read back from the file on disk, so the purchase must already have been
		// saved.
		assertTrue(YamlConfiguration.loadConfiguration(new File("plugins/SkyTimePvPExtras/playerdata.yml"))
				.getBoolean("Config.Players." + wes.getUniqueId() + ".secondBow"));
		wes.chat("/coins");
		assertTrue(wes.received.contains(P + "§7 Du hast §a0§7 Coins!"));
	}

	@Test
	void tooFewCoinsBuyNoSword() {
		CraftPlayer zoe = server.join("Zoe");
		zoe.addPermission("skypvp.player");
		zoe.chat("/spawnshop");
		server.click(zoe, 15);
		// Slot 12 of "Shop" opens "Schwerter"; slot 12 is then clicked again in that menu to try
		// the sword.
		server.click(zoe, 12);
		assertEquals("Schwerter", zoe.getOpenInventory().getTitle());
		int mark = zoe.received.size();
		assertTrue(server.click(zoe, 12).isCancelled());
		assertEquals(P + "§7 Du hast §cnicht genug §7Coins!", zoe.since(mark).get(0));
		assertNull(zoe.getInventory().getItem(0));
		// The sword is still in the menu, so the refused purchase left the shop item untouched.
		assertEquals(Material.DIAMOND_SWORD, zoe.getOpenInventory().getTopInventory().getItem(12).getType());
		zoe.chat("/coins");
		assertTrue(zoe.received.contains(P + "§7 Du hast §a100§7 Coins!"));
	}
}
