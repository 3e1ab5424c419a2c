/*
 * Starts the plugin: it stores itself in a static field so listeners can reach the config, binds
 * six commands to their executors, registers four listeners, and writes default config values to
 * disk.
 */
package de.drarivo.main;

import de.drarivo.commands.KillsAbfrage;
import de.drarivo.commands.ScoreReload;
import de.drarivo.commands.TodeAbfrage;
import de.drarivo.economy.EcoSystem;
import de.drarivo.listener.LoadScoreSneak;
import de.drarivo.listener.OnScore;
import de.drarivo.util.Deaths;
import de.drarivo.util.Kills;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MainScore extends JavaPlugin{

    private static MainScore plugin;

    public void onEnable() {
        // This is set first so that code calling getPlugin after enabling gets this instance;
        // until it runs, getPlugin returns null.
        plugin = this;
        Bukkit.getConsoleSender().sendMessage("§8[§aScoreboard§8] §6Das Plugin wurde aktiviert!");
        Bukkit.getConsoleSender().sendMessage("§8[§aScoreboard§8] §awritten by §4ExampleDev");
        // Each of the three economy commands gets its own EcoSystem instance.
        getCommand("money").setExecutor(new EcoSystem());
        getCommand("pay").setExecutor(new EcoSystem());
        getCommand("eco").setExecutor(new EcoSystem());
        getCommand("rls").setExecutor(new ScoreReload());
        getCommand("tode").setExecutor(new TodeAbfrage());
        getCommand("kills").setExecutor(new KillsAbfrage());
        PluginManager pm = getServer().getPluginManager();
        //--- Listener ---//
        pm.registerEvents(new OnScore(), this);
        pm.registerEvents(new LoadScoreSneak(), this);
        pm.registerEvents(new Deaths(), this);
        pm.registerEvents(new Kills(), this);

        //--- ConfigLoading ---//
        loadConfig();
    }

    public void onDisable() {
        System.out.println("[Scoreboard] Das Plugin wurde deaktiviert!");
    }

    //--- INSTANZ ---//
    public static MainScore getPlugin() {
        return plugin;
    }

    public void loadConfig() {
        // copyDefaults fills keys absent from config.yml with the defaults bundled in the jar, and
        // saveConfig writes the merged result, so the Config.Heading and Config.Lines keys the
        // listeners read exist on a fresh install.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }

}
