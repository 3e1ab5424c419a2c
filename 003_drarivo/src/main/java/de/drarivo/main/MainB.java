/*
 * Plugin entry point that, when enabled, stores itself in a static field for getPlugin, binds the
 * setspawn, spawn and t commands to their executors and registers the join listener.
 */
package de.drarivo.main;

import de.drarivo.commands.SpawnCmd;
import de.drarivo.commands.Spawnn;
import de.drarivo.commands.TimeWeather;
import de.drarivo.listener.JoinListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MainB extends JavaPlugin{

	private static MainB plugin;
	
	@Override
	public void onEnable() {
		plugin = this;
		System.out.println("[Spawn] Das Plugin wurde erfolgreich aktiviert!");
		getCommand("setspawn").setExecutor(new Spawnn());
		getCommand("spawn").setExecutor(new SpawnCmd());
		getCommand("t").setExecutor(new TimeWeather());
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinListener(), this);
	}

	@Override
	public void onDisable() {
		System.out.println("[Spawn] Das Plugin wurde deaktiviert!");
	}
	
	/**
	 * Gives null until onEnable has run, so callers must wait for enabling.
	 */
	public static MainB getPlugin() {
		return plugin;
	}
}
