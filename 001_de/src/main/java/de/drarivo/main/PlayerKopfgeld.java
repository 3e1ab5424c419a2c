/*
 * Stores one Kopfgeld flag per player under PlayerData.<uuid> in a YAML file loaded once at class
 * load. createPlayer sets it to false, addKopfgeld sets it to true, and both save straight away,
 * only printing any IOException.
 */
package de.drarivo.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerKopfgeld {

	public static File f = new File("plugins/SkyTimePvPKopfgeld", "playerdata.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(f);
	
	public static void createPlayer(Player p) {
		cfg.set("PlayerData." + p.getUniqueId() + ".Kopfgeld", false);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void addKopfgeld(Player p) {
		cfg.set("PlayerData." + p.getUniqueId() + ".Kopfgeld", true);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
