/*
 * Buys every offer on the four shop pages opened from /spawnshop. Each purchase is checked for its
 * two reply lines and for the received items matching the offer in type and total amount, and the
 * final coin balance is checked at the end. Further tests cover too few coins, clicks outside the
 * page and the close button. The server is static, so all tests share it and each uses its own
 * player name.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** The coin shop of /spawnshop: its pages and what they sell. */
class CoinShopTest {

	static final Server server = Server.boot();
	static final String P = "§6SkyTimePvP §8✦ §7";

	@Test
	void everyOfferOfEveryPageIsSoldAsShown() {
		CraftPlayer ann = server.join("Ann");
		ann.addPermission("skypvp.admin");
		ann.addPermission("skypvp.player");
		// A new player starts with 100 coins, so adding 99900 gives the 100000 that coins starts
		// from.
		ann.chat("/addcoins Ann 99900");
		int coins = 100000, sold = 0;
		// Slots 10 to 13 of the /spawnshop menu each open one shop page, and the menu is reopened
		// before each section.
		for (int section = 10; section <= 13; section++) {
			ann.chat("/spawnshop");
			server.click(ann, section);
			Inventory page = ann.getOpenInventory().getTopInventory();
			assertEquals("§cShop", ann.getOpenInventory().getTitle());
			// The last slot of each page is the close button, which the inner loop leaves out.
			assertEquals("§cSchließen", page.getItem(page.getSize() - 1).getItemMeta().getDisplayName());
			for (int slot = 0; slot < page.getSize() - 1; slot++) {
				ItemStack offer = page.getItem(slot);
				if (offer == null) {
					continue;
				}
				String name = offer.getItemMeta().getDisplayName();
				// The price is read from the name's trailing "§b<number> Coins". For example, a
				// name ending in "§b250 Coins" gives 250.
				int price = Integer.parseInt(name.replaceAll(".*§b(\\d+) Coins", "$1"));
				// Clearing the inventory first lets the loop below count only what this purchase
				// added.
				ann.getInventory().clear();
				int mark = ann.received.size();
				assertTrue(server.click(ann, slot).isCancelled(), name);
				List<String> lines = ann.since(mark);
				assertEquals(P + "§7 Du hast das Item §aerfolgreich §7gekauft!", lines.get(0), name);
				assertEquals(P + "§7 Dir wurden §c" + price + " §7Coins abgezogen!", lines.get(1), name);
				int amount = 0;
				// Amounts are summed over all slots, so an offer spread over several stacks still
				// counts in full.
				for (ItemStack got : ann.getInventory().getContents()) {
					if (got != null) {
						assertEquals(offer.getType(), got.getType(), name);
						amount += got.getAmount();
					}
				}
				assertEquals(offer.getAmount(), amount, name);
				coins -= price;
				sold++;
			}
		}
		// The four pages hold 87 offers in all. /coins must then show 100000 minus the sum of
		// their prices.
		assertEquals(87, sold);
		ann.chat("/coins");
		assertTrue(ann.received.contains(P + "§7 Du hast §a" + coins + "§7 Coins!"));
	}

	@Test
	void tooFewCoinsBuyNothing() {
		CraftPlayer ben = server.join("Ben");
		ben.addPermission("skypvp.player");
		ben.chat("/spawnshop");
		server.click(ben, 10);
		int mark = ben.received.size();
		// Slot 19 of the first page must cost more than the 100 starting coins, so nothing reaches
		// the inventory or the cursor.
		server.click(ben, 19);
		assertEquals(P + "§7 Du hast §cnicht genug §7Coins!", ben.since(mark).get(0));
		assertNull(ben.getInventory().getItem(0));
		assertNull(ben.getItemOnCursor());
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		// Stderr is captured so that clicks at -999 and at the page size must be cancelled without
		// printing any error.
		System.setErr(new PrintStream(err, true));
		assertTrue(server.click(ben, -999).isCancelled());
		assertTrue(server.click(ben, ben.getOpenInventory().getTopInventory().getSize()).isCancelled());
		assertEquals("", err.toString());
		ben.chat("/coins");
		assertTrue(ben.received.contains(P + "§7 Du hast §a100§7 Coins!"));
	}

	@Test
	void closeLeavesTheShop() {
		CraftPlayer cid = server.join("Cid");
		cid.chat("/spawnshop");
		// Slot 22 of the /spawnshop menu closes the inventory.
		server.click(cid, 22);
		assertFalse(cid.hasOpenInventory());
	}
}
