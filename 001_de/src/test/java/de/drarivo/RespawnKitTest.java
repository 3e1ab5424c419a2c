/*
 * Checks the kit given on respawn: a player killed without a killer respawns, and chosen inventory
 * slots are checked for name, type or amount.
 */
package de.drarivo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;

/** The kit a player gets on respawning. */
class RespawnKitTest {

	final Server server = Server.boot();

	@Test
	void respawnKit() {
		CraftPlayer bob = server.join("Bob");
		// The null killer keeps any kill handling out of the test, so only the death and respawn
		// matter.
		server.kill(bob, null);
		server.respawn(bob);
		PlayerInventory inv = bob.getInventory();
		assertEquals("§bRespawn-Schwert", inv.getItem(0).getItemMeta().getDisplayName());
		assertEquals(Material.DIAMOND_CHESTPLATE, inv.getItem(3).getType());
		assertEquals(32, inv.getItem(6).getAmount());
		assertEquals("§6Respawn-Gold-Apfel", inv.getItem(8).getItemMeta().getDisplayName());
		assertEquals(64, inv.getItem(9).getAmount());
	}
}
