package de.drarivo.listeners;

import de.drarivo.commands.CMD_settings;
import de.drarivo.main.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Clicks in the settings menu and the rank overview. Slot 20 switches CMD_settings.msg, slot 24
 * CMD_settings.chat; the menu is then opened again a tick later to show the new state.
 */
public class InventoryListener implements Listener {

	private main pl;

	public InventoryListener(main pl) {
		this.pl = pl;
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		final Player p = (Player) e.getWhoClicked();

		if (e.getInventory().getName().equalsIgnoreCase("§7Einstellungen")) {
			e.setCancelled(true);
			if (e.getRawSlot() == 20 || e.getRawSlot() == 24) {
				if (e.getRawSlot() == 20) {
					CMD_settings.msg = !CMD_settings.msg;
				} else {
					CMD_settings.chat = !CMD_settings.chat;
				}
				Bukkit.getScheduler().runTaskLater(pl, new Runnable() {

					@Override
					public void run() {
						CMD_settings.openInv(p);
					}
				}, 1L);
			}
		}

		if (e.getInventory().getName().equalsIgnoreCase("Ränge")) {
			e.setCancelled(true);
		}
	}

}
