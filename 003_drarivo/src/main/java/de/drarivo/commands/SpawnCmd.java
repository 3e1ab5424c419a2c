/*
 * Handles the teleport-to-spawn command for players with spawn.spawn. Through getSpawn it rebuilds
 * the location that Spawnn wrote under Spawn.* in the plugin config, which JoinListener also
 * reads.
 */
package de.drarivo.commands;

import de.drarivo.main.MainB;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Teleports the player to the spawn that /setspawn stored.
 */
public class SpawnCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("spawn.spawn")) {
				Location loc = getSpawn();
				if(loc != null) {
					p.teleport(loc);
					p.sendMessage("§aDu wurdest erfolgreich zum Spawn teleportiert!");
				} else {
					p.sendMessage("§cEs wurde noch kein Spawn gesetzt!");
				}
			} else {
				p.sendMessage("§cDazu hast du keine Rechte!");
			}
		} else {
			sender.sendMessage("Du kannst diesen Command nur als aktiver MC-Spieler ausführen!");
		}
		// Always true, so Bukkit never answers with the command's usage text.
		return true;
	}

	/**
	 * The stored spawn, or null while none is set.
	 */
	public static Location getSpawn() {
		FileConfiguration cfg = MainB.getPlugin().getConfig();
		// Spawn.World alone marks a stored spawn; Spawnn writes it together with every other Spawn
		// key.
		if(!cfg.contains("Spawn.World")) {
			return null;
		}
		// Yaw and pitch come back as doubles and are narrowed to float; a world name with no
		// loaded world gives a null world here.
		return new Location(Bukkit.getWorld(cfg.getString("Spawn.World")), cfg.getDouble("Spawn.X"), cfg.getDouble("Spawn.Y"), cfg.getDouble("Spawn.Z"), (float) cfg.getDouble("Spawn.Yaw"), (float) cfg.getDouble("Spawn.Pitch"));
	}
}
