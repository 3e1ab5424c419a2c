// Stand-in for the Bukkit API's Command (Minecraft server 1.8 R3).
package org.bukkit.command;

public abstract class Command {

	private final String name;
	private String usage;

	protected Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	public String getUsage() {
		return usage;
	}
}
