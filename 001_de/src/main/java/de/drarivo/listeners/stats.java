package de.drarivo.listeners;

import de.drarivo.commands.CMD_kopfgeld;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Player statistics per UUID in plugins/SkyPvP/stats.yml: "kills" are the lifetime kills, "kill"
 * the killstreak, "deaths" the deaths by a player, "death" every death, and "coins". Every change
 * is saved at once.
 */
public class stats {

	public static File file = new File("plugins/SkyPvP", "stats.yml");
	public static FileConfiguration config = YamlConfiguration.loadConfiguration(file);

	private static void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static double getKill(UUID uuid) {
		return config.getDouble(uuid + ".kills");
	}

	public static double getKillstreak(UUID uuid) {
		return config.getDouble(uuid + ".kill");
	}

	public static double getDeaths(UUID uuid) {
		return config.getDouble(uuid + ".deaths");
	}

	public static int getCoins(UUID uuid) {
		return config.getInt(uuid + ".coins");
	}

	public static void addKill(UUID uuid) {
		config.set(uuid + ".kills", config.getInt(uuid + ".kills") + 1);
		save();
	}

	public static void addKillstreak(UUID uuid) {
		config.set(uuid + ".kill", config.getInt(uuid + ".kill") + 1);
		save();
	}

	public static void addDeaths(UUID uuid) {
		config.set(uuid + ".deaths", config.getInt(uuid + ".deaths") + 1);
		save();
	}

	public static void addDeath(UUID uuid) {
		config.set(uuid + ".death", config.getInt(uuid + ".death") + 1);
		save();
	}

	/**
	 * The kill reward of 3 coins.
	 */
	public static void addCoins(UUID uuid) {
		config.set(uuid + ".coins", getCoins(uuid) + 3);
		save();
	}

	public static void removeCoins(UUID uuid, int anzahl) {
		config.set(uuid + ".coins", getCoins(uuid) - anzahl);
		save();
	}

	/**
	 * Adds the amount; a negative amount deducts.
	 */
	public static void buyCoins(UUID uuid, int anzahl) {
		config.set(uuid + ".coins", getCoins(uuid) + anzahl);
		save();
	}

	public static void addCoinsFromKopfgeld(UUID uuid) {
		config.set(uuid + ".coins", getCoins(uuid) + CMD_kopfgeld.kopfgeld);
		save();
	}

}
