// Stand-in for the Bukkit API's JavaPlugin (Minecraft server 1.8 R3): a plugin loaded from its plugin.yml, with
// its commands and its config.yml in plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin, CommandExecutor {

	private Server server;
	private String name;
	private ClassLoader loader;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;
	private boolean enabled;

	/** Called by the host right after it made the plugin. */
	public final void init(Server server, String name, ClassLoader loader, Map<String, PluginCommand> commands) {
		this.server = server;
		this.name = name;
		this.loader = loader;
		this.commands = commands;
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The executor of this plugin's commands that have none of their own. */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	@Override
	public final String getName() { return name; }
	@Override
	public final Server getServer() { return server; }
	@Override
	public final boolean isEnabled() { return enabled; }
	public final void setEnabled(boolean enabled) { this.enabled = enabled; }

	public File getDataFolder() {
		return new File("plugins", name);
	}

	/** A command of this plugin's plugin.yml, or null for one it doesn't declare. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** plugins/<name>/config.yml, with the jar's config.yml as defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
		InputStream in = getResource("config.yml");
		if (in != null) {
			config.setDefaults(YamlConfiguration.loadConfiguration(in));
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public InputStream getResource(String file) {
		try {
			java.net.URL url = loader instanceof java.net.URLClassLoader ? ((java.net.URLClassLoader) loader).findResource(file) : loader.getResource(file);
			return url == null ? null : url.openStream();
		} catch (IOException e) {
			return null;
		}
	}
}
