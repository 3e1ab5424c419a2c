// Stand-in for the Bukkit API's HelpTopic (Minecraft server 1.8 R3): the help entry of one command.
package org.bukkit.help;

public class HelpTopic {

	private final String name;

	public HelpTopic(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
