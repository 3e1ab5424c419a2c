/*
 * Handles the set-spawn command for players with spawn.set: it copies the player's world name,
 * position, yaw and pitch into Spawn.* of the plugin config and saves the file at once, so
 * SpawnCmd.getSpawn finds them.
 */
package de.drarivo.commands;

import de.drarivo.main.MainB;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Stores the player's location as the spawn in the plugin's config.yml.
 */
public class Spawnn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("spawn.set")) {
				Location loc = p.getLocation();
				FileConfiguration cfg = MainB.getPlugin().getConfig();
				// Stored by name, since getSpawn looks the world up again with Bukkit.getWorld.
				cfg.set("Spawn.World", loc.getWorld().getName());
				cfg.set("Spawn.X", loc.getX());
				cfg.set("Spawn.Y", loc.getY());
				cfg.set("Spawn.Z", loc.getZ());
				cfg.set("Spawn.Yaw", loc.getYaw());
				cfg.set("Spawn.Pitch", loc.getPitch());
				// Writes the file now; until then the set values live only in the in-memory
				// config.
				MainB.getPlugin().saveConfig();
				p.sendMessage("§aDu hast den Spawn erfolgreich gesetzt!");
			} else {
				p.sendMessage("§cDazu hast du keine Rechte!");
			}
		} else {
			sender.sendMessage("Du kannst diesen Command nur als aktiver MC-Spieler ausführen!");
		}
		return true;
	}
}
