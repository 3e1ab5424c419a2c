/*
 * Runs the small commands: effect boots, the rank menu, help texts, the plugin list, vanish, heal
 * and feed, getblock and the numbered commands. It checks each reply and each change to the
 * player. Every test boots a fresh server, and permissions are granted inside a test after the
 * refusal has been checked.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** The small commands of SkyTimePvP through the plugin's plugin.yml. */
class InfoCommandsTest {

	static final String P = "§6SkyTimePvP §8✦ §7";
	static final String NO = "§6SkyTimePvP §8✦ §cKeine Rechte.";
	final Server server = Server.boot();

	@Test
	void effekteGivesBootsToModsOnly() {
		CraftPlayer alex = server.join("Alex");
		int mark = alex.received.size();
		alex.chat("/effekte");
		// Without skypvp.mod, /effekte answers with nothing at all, not even the no-permission
		// line.
		assertTrue(alex.since(mark).isEmpty());
		alex.addPermission("skypvp.mod");
		alex.chat("/effekte");
		assertTrue(alex.received.contains(P + "§7Du hast nun einen Effekt!"));
		ItemStack boots = alex.getInventory().getBoots();
		assertEquals(Material.DIAMOND_BOOTS, boots.getType());
		assertEquals("§6§lEffekt-Boots", boots.getItemMeta().getDisplayName());
	}

	@Test
	void spendenShowsTheRanks() {
		CraftPlayer bob = server.join("Bob");
		bob.chat("/spenden");
		assertEquals("Ränge", bob.getOpenInventory().getTitle());
		assertEquals("§6VIP", bob.getOpenInventory().getTopInventory().getItem(11).getItemMeta().getDisplayName());
		assertEquals("§dMaster", bob.getOpenInventory().getTopInventory().getItem(15).getItemMeta().getDisplayName());
		// Clicks in the rank menu must be cancelled.
		assertTrue(server.click(bob, 11).isCancelled());
	}

	@Test
	void helpAndPluginListAndChestNotice() {
		CraftPlayer carl = server.join("Carl");
		carl.chat("/?");
		carl.chat("/help");
		// /? and /help give the same help line, so it is counted twice.
		assertEquals(2, carl.received.stream().filter((P + "§7Du brauchst Hilfe? Dann melde dich im Teamspeak3 §6ts.gameserver.example")::equals).count());
		carl.chat("/minecraft");
		assertTrue(carl.received.contains(NO));
		carl.chat("/pl");
		// /pl shows a fixed one-entry list.
		assertTrue(carl.received.contains("Plugins (1): §aAntiCarlSystem"));
		carl.chat("/truhen");
		assertTrue(carl.received.contains(P + "§cDas Truhen Plugin ist in Wartung! Es kommt bald ein neues!"));
	}

	@Test
	void vanishOnAndOff() {
		CraftPlayer dora = server.join("Dora");
		CraftPlayer emil = server.join("Emil");
		dora.chat("/vanish an");
		assertTrue(dora.received.contains(NO));
		dora.addPermission("skytime.vanish");
		dora.chat("/vanish");
		assertTrue(dora.received.contains(P + "§cNutze: /vanish <an / aus>"));
		dora.chat("/vanish an");
		// Vanishing hides Dora from other players and sends them a leave line for her. /vanish aus
		// makes her visible again.
		assertFalse(emil.canSee(dora));
		assertTrue(emil.received.contains("§8« §c- §8» Dora"));
		dora.chat("/vanish aus");
		assertTrue(emil.canSee(dora));
		assertTrue(dora.received.contains(P + "§7Du bist nun für alle Spieler §cnicht mehr unsichtbar§7."));
	}

	@Test
	void healAndFeedForAdmins() {
		CraftPlayer finn = server.join("Finn");
		// Damage of 5 and a food level of 3 give /heal and /feed something to restore, and the
		// admin calls must bring both back to 20.
		server.damage(finn, DamageCause.ENTITY_ATTACK, 5);
		finn.setFoodLevel(3);
		finn.chat("/heal");
		finn.chat("/feed");
		assertEquals(2, finn.received.stream().filter(NO::equals).count());
		finn.addPermission("skytime.admin");
		finn.chat("/heal");
		finn.chat("/feed");
		assertEquals(20, finn.getHealth());
		assertEquals(20, finn.getFoodLevel());
		assertTrue(finn.received.contains(P + "§7Dein Lebel wurde auf §910 §7gesetzt."));
		assertTrue(finn.received.contains(P + "§7Dein Hunger wurde auf §910 §7gesetzt."));
	}

	@Test
	void getblockForEachBlock() {
		CraftPlayer gabi = server.join("Gabi");
		gabi.chat("/getblock Iron_block");
		assertTrue(gabi.received.contains(NO));
		gabi.addPermission("skytime.admin");
		gabi.chat("/getblock");
		assertTrue(gabi.received.contains(P + "§cNutze: /getblock <Iron_block / Gold_block / Diamond_block / Emerald_block>"));
		String[] names = { "§7Base Truhe Vorschau", "§6Normale Truhe Vorschau", "§5Epische Truhe Vorschau", "§cUltra Truhe Vorschau" };
		String[] blocks = { "Iron_Block", "Gold_Block", "Diamond_Block", "Emerald_Block" };
		for (int i = 0; i < 4; i++) {
			// The block name is typed in lower case, so it must be matched without regard to case.
			// Each block goes to the next free slot, 0 to 3.
			gabi.chat("/getblock " + blocks[i].toLowerCase());
			// Material.valueOf needs the upper-case name, for example IRON_BLOCK.
			assertEquals(Material.valueOf(blocks[i].toUpperCase()), gabi.getInventory().getItem(i).getType());
			assertEquals(names[i], gabi.getInventory().getItem(i).getItemMeta().getDisplayName());
			String line = P + "§7Du hast nun den §6" + blocks[i] + " §7für die ";
			assertTrue(gabi.received.stream().anyMatch(l -> l.startsWith(line)));
		}
		int mark = gabi.received.size();
		// An unknown block name gives no reply and puts no item in slot 4.
		gabi.chat("/getblock Stone");
		assertTrue(gabi.since(mark).isEmpty());
		assertNull(gabi.getInventory().getItem(4));
	}

	@Test
	void numberCommandsAnswerWithTheirUsage() {
		CraftPlayer hans = server.join("Hans");
		// Each of /1 to /10 must answer with its own command text as the first line.
		for (int i = 1; i <= 10; i++) {
			int mark = hans.received.size();
			hans.chat("/" + i);
			assertEquals("/" + i, hans.since(mark).get(0));
		}
	}
}
