/*
 * Holds one shared static map from player UUID to that player's EpicScoreboard.
 */
package de.drarivo.main;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BackEnd {

	public static Map<UUID, EpicScoreboard> scoreboard = new HashMap<UUID, EpicScoreboard>();
	
}
