// Stand-in for the Bukkit API's Scoreboard (Minecraft server 1.8 R3): objectives in display slots, and teams.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {

	final Map<String, Objective> objectives = new LinkedHashMap<String, Objective>();
	private final Map<String, Team> teams = new LinkedHashMap<String, Team>();

	public Objective registerNewObjective(String name, String criteria) {
		if (objectives.containsKey(name)) {
			throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
		}
		Objective o = new Objective(this, name);
		objectives.put(name, o);
		return o;
	}

	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	public Objective getObjective(DisplaySlot slot) {
		for (Objective o : objectives.values()) {
			if (o.getDisplaySlot() == slot) {
				return o;
			}
		}
		return null;
	}

	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) {
			throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		}
		Team t = new Team(this, name);
		teams.put(name, t);
		return t;
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	/** The team an entry is in, or null. */
	public Team getEntryTeam(String entry) {
		for (Team t : teams.values()) {
			if (t.hasEntry(entry)) {
				return t;
			}
		}
		return null;
	}

	/** What the sidebar shows: its title, then its entries from the highest score down. */
	public List<String> getSidebar() {
		List<String> lines = new ArrayList<String>();
		Objective o = getObjective(DisplaySlot.SIDEBAR);
		if (o != null) {
			lines.add(o.getDisplayName());
			List<Map.Entry<String, Integer>> scores = new ArrayList<Map.Entry<String, Integer>>(o.scores.entrySet());
			scores.sort((a, b) -> b.getValue() - a.getValue());
			for (Map.Entry<String, Integer> e : scores) {
				lines.add(e.getKey());
			}
		}
		return lines;
	}
}
