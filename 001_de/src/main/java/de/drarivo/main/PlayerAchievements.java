/*
 * Keeps three achievement flags per player (GG, FirstJoin and fünfhundertCoins) under
 * PlayerData.<uuid> in one YAML file, loaded once when the class loads. Each method changes the
 * shared in-memory config and saves the whole file straight away. A failed save only prints the
 * stack trace and leaves the change in memory.
 */
package de.drarivo.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerAchievements {
	
	public static File f = new File("plugins/SkyTimePvPAchivements", "playerdata.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(f);
	
	public static void createPlayer(Player p) {
		// Sets all three flags to false, so calling this for a known player wipes any flags they
		// have earned.
		cfg.set("PlayerData." + p.getUniqueId() + ".GG", false);
		cfg.set("PlayerData." + p.getUniqueId() + ".FirstJoin", false);
		cfg.set("PlayerData." + p.getUniqueId() + ".fünfhundertCoins", false);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void addGG(Player p) {
		cfg.set("PlayerData." + p.getUniqueId() + ".GG", true);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void firstJoin(Player p) {
		cfg.set("PlayerData." + p.getUniqueId() + ".FirstJoin", true);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void fünfhundertCoins(Player p) {
		cfg.set("PlayerData." + p.getUniqueId() + ".fünfhundertCoins", true);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
