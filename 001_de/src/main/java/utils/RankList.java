/*
 * Keeps each player's points in a map keyed by name, saves it to rankList.yml, reads it back, and
 * ranks names from most points to least. saveList stores the map as the only element of the list
 * under List, and loadList takes that element back, replacing the in-memory map. Ranks are 1-based
 * positions in the sorted name list.
 */
package utils;

import de.drarivo.main.main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class RankList {

	public static File file = new File("plugins/SkyTimePvPSystem", "rankList.yml");
	/**
	 * The file is loaded once, when the class initialises; loadList reads this object, which also
	 * holds whatever saveList last set.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static Map<String, Integer> rankList = new HashMap<String, Integer>();

	private static Comparator<String> sorter = new Comparator<String>() {

		@Override
		public int compare(String s1, String s2) {
			// Sorts in descending order, so {A=10, B=30} becomes [B, A]; equal points return 0,
			// and Collections.sort keeps such names in their existing order.
			if (rankList.get(s1) > rankList.get(s2))
				return -1;
			else if (rankList.get(s1) < rankList.get(s2))
				return 1;
			return 0;
		}

	};

	
	public static void saveList() throws IOException {
		  List<Map<String,Integer>> list = new ArrayList<>(); 
		  list.add(rankList);
		  cfg.set("List", list);
		  cfg.save(file);
		 }

		public static void loadList() {
		 rankList.clear();
		 List<Map<?, ?>> list = cfg.getMapList("List");
		 // Replaces the map instance rather than filling the cleared one. A fresh server has no
		 // list yet and keeps the cleared, empty map.
		 if (!list.isEmpty())
		 rankList = (Map<String, Integer>) list.get(0);
		}
	
	public static void addPoints(Player p, int amount) {
		// An absent name starts from 0, so the first call stores the amount itself.
		int currentpoint = 0;

		if (rankList.containsKey(p.getName())) {
			currentpoint = rankList.get(p.getName());

			rankList.put(p.getName(), currentpoint + amount);
			p.sendMessage(main.prefix + "§aDu hast Punkte erhalten §8[§f+§910§8]");
		} else {
			rankList.put(p.getName(), currentpoint + amount);
			p.sendMessage(main.prefix + "§aDu hast Punkte erhalten §8[§f+§910§8]");
		}
	}

	public static void removePoints(Player p, int amount) {
		int currentpoint = 0;

		if (rankList.containsKey(p.getName())) {
			currentpoint = rankList.get(p.getName());

			// No floor is applied, so a new name that loses 5 ends at -5.
			rankList.put(p.getName(), currentpoint - amount);
			p.sendMessage(main.prefix + "§aDu hast Punkte verloren §8[§f+§c5§8]");
		} else {
			rankList.put(p.getName(), currentpoint - amount);
			p.sendMessage(main.prefix + "§aDu hast Punkte verloren §8[§f+§c5§8]");
		}
	}

	public static int getPoints(Player p) {
		if (rankList.containsKey(p.getName()))
			return rankList.get(p.getName());
		return 0;
	}

	public static int getRank(Player p) {

		// getRankList rebuilds and sorts the list on each call, including every step of the loop;
		// with [B, A], A gets rank 2, and an unknown name gets -1.
		if (getRankList().contains(p.getName())) {
			for (int i = 0; i < getRankList().size(); i++) {
				if (getRankList().get(i).equals(p.getName())) {

					return i + 1;
				}
			}
		} else {
			return -1;
		}

		return -1;
	}

	public static List<String> getRankList() {
		List<String> list = new ArrayList<>();
		for (String name : rankList.keySet()) {
			list.add(name);
		}
		Collections.sort(list, sorter);
		return list;
	}

}
