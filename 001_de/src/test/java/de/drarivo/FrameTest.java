/*
 * Right-clicks an item frame holding a diamond and expects the click to be cancelled and a 27-slot
 * chest to open with a diamond in every slot. It then right-clicks a frame holding a bucket and
 * expects the titled chest to be empty.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** A right-click on an item frame opens a chest of three rows of its item; a bucket opens an empty one. */
class FrameTest {

	static final Server server = Server.boot();

	@Test
	void frameOpensAChestOfItsItemAndABucketAnEmptyOne() {
		CraftPlayer alex = server.join("Alex");
		assertTrue(server.rightClickFrame(alex, new ItemStack(Material.DIAMOND)).isCancelled());
		Inventory chest = alex.getOpenInventory().getTopInventory();
		assertEquals(27, chest.getSize());
		// Every slot must hold a diamond, so a single empty slot fails the check.
		assertTrue(Arrays.stream(chest.getContents()).allMatch(i -> i != null && i.getType() == Material.DIAMOND));
		server.rightClickFrame(alex, new ItemStack(Material.BUCKET));
		assertEquals("§8                  §8§l| §eS§6ky§eT§6ime§eP§6vP §8§l|", alex.getOpenInventory().getTitle());
		assertTrue(Arrays.stream(alex.getOpenInventory().getTopInventory().getContents()).allMatch(i -> i == null));
	}
}
