// Stand-in for the Bukkit API's Score (Minecraft server 1.8 R3): an entry's score in one objective.
package org.bukkit.scoreboard;

public class Score {

	private final Objective objective;
	private final String entry;

	Score(Objective objective, String entry) {
		this.objective = objective;
		this.entry = entry;
	}

	public Objective getObjective() { return objective; }

	public int getScore() {
		Integer s = objective.scores.get(entry);
		return s == null ? 0 : s;
	}

	public void setScore(int score) {
		objective.scores.put(entry, score);
	}
}
