// Stand-in for the Bukkit API's PluginCommand (Minecraft server 1.8 R3): a command a plugin declares in its plugin.yml.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, Plugin owner) {
		super(name, usage == null ? "/" + name : usage);
		this.owner = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public Plugin getPlugin() {
		return owner;
	}

	/** Runs the executor; false sends the usage line, with <command> standing for the label typed. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!owner.isEnabled()) {
			throw new IllegalStateException("Cannot execute command '" + label + "' in plugin " + owner.getName() + " - plugin is disabled.");
		}
		if (!(executor != null ? executor : (CommandExecutor) owner).onCommand(sender, this, label, args)) {
			for (String line : getUsage().replace("<command>", label).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return true;
	}
}
