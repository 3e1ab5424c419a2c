/*
 * Walks every row of BRANCHES. For each row, a new customer is given exactly the row's price in
 * coins, opens /spawnshop, clicks the branch page and then the item. The customer must end with 0
 * coins, receive the deduction message naming that price, and hold the row's amount of the item. A
 * price that differs from the label breaks either the 0-coin check or the item count.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** The branches of the coin shop sell the item their label names for exactly the price in it. */
class ShopBranchesTest {

	static final Server server = Server.boot();

	/** Slot of the page on the start page, slot on that page, label, price, item and amount handed out. */
	static final Object[][] BRANCHES = {
		{ 12, 8, "§eQuarz §8- §b128 Coins", 128, Material.QUARTZ_BLOCK, 16 },
		{ 13, 14, "§cBogen §8- §b10 Coins", 10, Material.BOW, 1 },
		{ 13, 24, "§cBogen §8- §b35 Coins", 35, Material.BOW, 1 },
		{ 13, 19, "§cBogen §8- §b23 Coins", 23, Material.BOW, 1 },
		{ 13, 8, "§cGoldener Apfel §8- §b15 Coins", 15, Material.GOLDEN_APPLE, 4 },
		{ 13, 9, "§cEnderperle §8- §b10 Coins", 10, Material.ENDER_PEARL, 2 },
		{ 13, 10, "§cErfahrungsfläschchen §8- §b35 Coins", 35, Material.EXP_BOTTLE, 32 },
		{ 13, 11, "§cSchneeball §8- §b20 Coins", 20, Material.SNOW_BALL, 32 },
		{ 13, 12, "§cDiamant §8- §b12 Coins", 12, Material.DIAMOND, 3 },
		{ 13, 13, "§cAngel §8- §b12 Coins", 12, Material.FISHING_ROD, 1 },
	};

	@Test
	void eachSellsItsItemForExactlyItsPrice() {
		CraftPlayer admin = server.join("Admin");
		admin.addPermission("skypvp.admin");
		for (int i = 0; i < BRANCHES.length; i++) {
			Object[] b = BRANCHES[i];
			String label = (String) b[2];
			// A new customer per row keeps each row's balance and inventory apart from the other
			// rows.
			CraftPlayer p = server.join("Kunde" + i);
			p.addPermission("skypvp.player");
			// Adds the price minus 100, since a new player starts with 100 coins; for example, the
			// 10-coin bow row adds -90, leaving a balance of exactly 10.
			admin.chat("/addcoins Kunde" + i + " " + ((int) b[3] - 100));
			p.chat("/spawnshop");
			server.click(p, (int) b[0]);
			// The label is checked before buying, so a row whose slot has moved fails here rather
			// than buying the wrong item.
			assertEquals(label, p.getOpenInventory().getTopInventory().getItem((int) b[1]).getItemMeta().getDisplayName());
			server.click(p, (int) b[1]);
			p.chat("/coins");
			// The label is passed as the failure message, so a failing assertion names its branch.
			assertTrue(p.received.contains("§6SkyTimePvP §8✦ §7§7 Dir wurden §c" + b[3] + " §7Coins abgezogen!"), label);
			assertTrue(p.received.contains("§6SkyTimePvP §8✦ §7§7 Du hast §a0§7 Coins!"), label);
			// Adds up the row's material across the whole inventory, skipping empty slots, so
			// items split over several slots still count.
			assertEquals(b[5], Arrays.stream(p.getInventory().getContents()).filter(it -> it != null && it.getType() == b[4])
					.mapToInt(ItemStack::getAmount).sum(), label);
		}
	}
}
