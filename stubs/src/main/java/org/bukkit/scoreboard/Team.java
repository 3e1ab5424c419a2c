// Stand-in for the Bukkit API's Team (Minecraft server 1.8 R3): prefix, suffix and entries; an entry is in one team
// of a board at a time.
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class Team {

	private final Scoreboard board;
	private final String name;
	private String prefix = "", suffix = "";
	private final Set<String> entries = new LinkedHashSet<String>();

	Team(Scoreboard board, String name) {
		this.board = board;
		this.name = name;
	}

	public String getName() { return name; }
	public String getPrefix() { return prefix; }
	public boolean hasEntry(String entry) { return entries.contains(entry); }

	/** The client allows at most 16 characters. */
	public void setPrefix(String prefix) {
		if (prefix.length() > 16) {
			throw new IllegalArgumentException("Prefix '" + prefix + "' is longer than the limit of 16 characters");
		}
		this.prefix = prefix;
	}

	public void setSuffix(String suffix) {
		if (suffix.length() > 16) {
			throw new IllegalArgumentException("Suffix '" + suffix + "' is longer than the limit of 16 characters");
		}
		this.suffix = suffix;
	}

	public void addEntry(String entry) {
		Team old = board.getEntryTeam(entry);
		if (old != null) {
			old.entries.remove(entry);
		}
		entries.add(entry);
	}

	public void addPlayer(Player player) {
		addEntry(player.getName());
	}
}
