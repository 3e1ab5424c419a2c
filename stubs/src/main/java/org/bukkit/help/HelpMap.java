// Stand-in for the Bukkit API's HelpMap (Minecraft server 1.8 R3): a topic "/<name>" for each registered command.
package org.bukkit.help;

import java.util.Map;
import java.util.TreeMap;

public class HelpMap {

	private final Map<String, HelpTopic> topics = new TreeMap<String, HelpTopic>(String.CASE_INSENSITIVE_ORDER);

	public HelpMap() {
		clear();
	}

	public HelpTopic getHelpTopic(String name) {
		return topics.get(name);
	}

	public void addTopic(HelpTopic topic) {
		topics.put(topic.getName(), topic);
	}

	/** Leaves the topics of the server's own reload command and its alias, as CraftBukkit lists them. */
	public void clear() {
		topics.clear();
		addTopic(new HelpTopic("/reload"));
		addTopic(new HelpTopic("/rl"));
	}
}
