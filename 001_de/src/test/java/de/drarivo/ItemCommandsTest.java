/*
 * Tests /rename, /giveall and /bc for players with skypvp.admin, together with the usage,
 * empty-hand and refusal replies. All tests share one static server, and the admin helper joins a
 * player and grants skypvp.admin.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** The admin commands /rename, /giveall and /bc. */
class ItemCommandsTest {

	static final Server server = Server.boot();
	static final String P = "§6SkyTimePvP §8✦ §7";
	static final String NO_PERMS = "§6SkyTimePvP §8✦ §cKeine Rechte.";

	static CraftPlayer admin(String name) {
		CraftPlayer p = server.join(name);
		p.addPermission("skypvp.admin");
		return p;
	}

	@Test
	void renameNamesTheItemInHand() {
		CraftPlayer ron = admin("Ron");
		ron.setItemInHand(new ItemStack(Material.DIAMOND_SWORD));
		// The & colour codes become § codes in the item name.
		ron.chat("/rename &cBlitz Schwert");
		assertEquals("§cBlitz Schwert", ron.getItemInHand().getItemMeta().getDisplayName());
		assertTrue(ron.received.contains(P + "§7Dein Item heißt jetzt §r§cBlitz Schwert"));
	}

	@Test
	void giveAllGivesEveryOtherPlayerACopy() {
		CraftPlayer gil = admin("Gil");
		CraftPlayer tom = server.join("Tom");
		gil.setItemInHand(new ItemStack(Material.GOLDEN_APPLE, 3));
		gil.chat("/giveall");
		// Tom gets the whole stack of 3 in his first slot.
		assertEquals(3, tom.getInventory().getItem(0).getAmount());
		assertTrue(tom.received.contains(P + "§7Du hast ein Item von §bGil §7bekommen!"));
		// The giver keeps his stack and gets no extra copy, so slot 1 stays empty.
		assertEquals(3, gil.getItemInHand().getAmount());
		assertNull(gil.getInventory().getItem(1));
	}

	@Test
	void bcBroadcastsTheText() {
		CraftPlayer bea = admin("Bea");
		CraftPlayer tim = server.join("Tim");
		bea.chat("/bc &aHeute Event!");
		assertTrue(tim.received.contains(P + "§aHeute Event!"));
	}

	@Test
	void emptyHandNoTextAndNoPermissionChangeNothing() {
		CraftPlayer ada = admin("Ada");
		int mark = ada.received.size();
		ada.chat("/rename");
		ada.chat("/rename Name");
		ada.chat("/giveall");
		ada.chat("/bc");
		// /rename without a name gives the usage. /rename with a name and /giveall, both with an
		// empty hand, each give the error plus an anvil sound, and /bc alone gives its usage.
		assertEquals(Arrays.asList(P + "§7 Bitte benutze §c/rename <Name>",
				P + "§cDu hast kein Item in der Hand!", "[Sound] ANVIL_LAND",
				P + "§cDu hast kein Item in der Hand!", "[Sound] ANVIL_LAND",
				P + "§7 Bitte benutze §c/bc <Nachricht>"), ada.since(mark));
		CraftPlayer max = server.join("Max");
		max.setItemInHand(new ItemStack(Material.STONE));
		mark = max.received.size();
		max.chat("/rename X");
		max.chat("/giveall");
		max.chat("/bc X");
		// Max has no skypvp.admin, so all three commands are refused.
		assertEquals(3, max.since(mark).stream().filter(NO_PERMS::equals).count());
		// Ada's first slot is still empty, so Max's /giveall handed out nothing.
		assertNull(ada.getInventory().getItem(0));
		// The refused /bc X must not be broadcast.
		assertTrue(max.since(mark).stream().noneMatch((P + "X")::equals));
	}
}
