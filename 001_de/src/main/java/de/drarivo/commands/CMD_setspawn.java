/*
 * Lets admins save their position as the spawn and lets other code read it back through getSpawn.
 * World name, coordinates, yaw and pitch go under Spawn.* in main.cfg, which is written to
 * main.file at once.
 */
package de.drarivo.commands;

import de.drarivo.main.main;
import de.drarivo.methods.NOPERMS;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /setspawn and /spawnpunkt: stores the sender's location in main.cfg (Spawn.yml).
 */
public class CMD_setspawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			Player p = (Player) cs;
			if (p.hasPermission("skypvp.admin")) {
				Location loc = p.getLocation();
				// The world is stored by name, and getSpawn looks it up again with
				// Bukkit.getWorld.
				main.cfg.set("Spawn.World", loc.getWorld().getName());
				main.cfg.set("Spawn.X", loc.getX());
				main.cfg.set("Spawn.Y", loc.getY());
				main.cfg.set("Spawn.Z", loc.getZ());
				main.cfg.set("Spawn.Yaw", loc.getYaw());
				main.cfg.set("Spawn.Pitch", loc.getPitch());
				// A failed save is only printed; the values remain in main.cfg in memory and the
				// player still gets the success message.
				try {
					main.cfg.save(main.file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				p.sendMessage(main.prefix + "§7Du hast den §eSpawn §7gesetzt!");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 1);
			} else {
				NOPERMS.noperms(p);
			}
		} else {
			cs.sendMessage("Nein!");
		}
		return true;
	}

	/**
	 * The stored spawn, or the spawn of the main world while none is set.
	 */
	public static Location getSpawn() {
		if (main.cfg.getString("Spawn.World") == null) {
			return Bukkit.getWorlds().get(0).getSpawnLocation();
		}
		// Yaw and pitch are read as doubles and cast back to float, the type Location uses.
		return new Location(Bukkit.getWorld(main.cfg.getString("Spawn.World")), main.cfg.getDouble("Spawn.X"),
				main.cfg.getDouble("Spawn.Y"), main.cfg.getDouble("Spawn.Z"), (float) main.cfg.getDouble("Spawn.Yaw"),
				(float) main.cfg.getDouble("Spawn.Pitch"));
	}

}
