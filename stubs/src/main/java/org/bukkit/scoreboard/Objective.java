// Stand-in for the Bukkit API's Objective (Minecraft server 1.8 R3).
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {

	private final Scoreboard board;
	private final String name;
	private String displayName;
	private DisplaySlot slot;
	final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();

	Objective(Scoreboard board, String name) {
		this.board = board;
		this.name = name;
		this.displayName = name;
	}

	public String getName() { return name; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public DisplaySlot getDisplaySlot() { return slot; }
	public Scoreboard getScoreboard() { return board; }

	/** One objective a slot: taking the slot clears it from the one that had it. */
	public void setDisplaySlot(DisplaySlot slot) {
		Objective had = slot == null ? null : board.getObjective(slot);
		if (had != null) {
			had.slot = null;
		}
		this.slot = slot;
	}

	public Score getScore(String entry) {
		return new Score(this, entry);
	}
}
