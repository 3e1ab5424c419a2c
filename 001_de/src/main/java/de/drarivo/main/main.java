/*
 * Runs a Bukkit PvP server plugin: on enable it builds one shared scoreboard with sixteen rank
 * teams, binds chat commands and event listeners, starts a rotating broadcast and loads the rank
 * list, which is saved again on disable. setPrefix puts a player into the team of the highest rank
 * permission they hold and marks their display name by kill count. It reads the static scoreboard,
 * so it needs onEnable to have run first. onJoin handles a joining player's scoreboard, first-join
 * reward and welcome messages, and uses sendActionBar to write raw chat packets to the client.
 */
package de.drarivo.main;

import com.connorlinfoot.titleapi.TitleAPI;

import de.drarivo.commands.CMD_RENAME;
import de.drarivo.commands.CMD_bc;
import de.drarivo.commands.CMD_bewerben;
import de.drarivo.commands.CMD_bodysee;
import de.drarivo.commands.CMD_chat;
import de.drarivo.commands.CMD_clear;
import de.drarivo.commands.CMD_coins;
import de.drarivo.commands.CMD_effekte;
import de.drarivo.commands.CMD_event;
import de.drarivo.commands.CMD_feed;
import de.drarivo.commands.CMD_fix;
import de.drarivo.commands.CMD_fly;
import de.drarivo.commands.CMD_forum;
import de.drarivo.commands.CMD_freesign;
import de.drarivo.commands.CMD_giveall;
import de.drarivo.commands.CMD_gm;
import de.drarivo.commands.CMD_heal;
import de.drarivo.commands.CMD_hilfe;
import de.drarivo.commands.CMD_kickall;
import de.drarivo.commands.CMD_kopfgeld;
import de.drarivo.commands.CMD_mod;
import de.drarivo.commands.CMD_msg;
import de.drarivo.commands.CMD_mute;
import de.drarivo.commands.CMD_permissions;
import de.drarivo.commands.CMD_ping;
import de.drarivo.commands.CMD_plugins;
import de.drarivo.commands.CMD_rahmen;
import de.drarivo.commands.CMD_rang;
import de.drarivo.commands.CMD_ranking;
import de.drarivo.commands.CMD_report;
import de.drarivo.commands.CMD_setspawn;
import de.drarivo.commands.CMD_settings;
import de.drarivo.commands.CMD_spawn;
import de.drarivo.commands.CMD_spawnblock;
import de.drarivo.commands.CMD_spawnshop;
import de.drarivo.commands.CMD_spenden;
import de.drarivo.commands.CMD_stats;
import de.drarivo.commands.CMD_team;
import de.drarivo.commands.CMD_tp;
import de.drarivo.commands.CMD_tpall;
import de.drarivo.commands.CMD_tphere;
import de.drarivo.commands.CMD_truhe;
import de.drarivo.commands.CMD_ts;
import de.drarivo.commands.CMD_vanish;
import de.drarivo.frames.Inv;
import de.drarivo.listeners.ChatFilter;
import de.drarivo.listeners.EVENT_AUTORESPAWN;
import de.drarivo.listeners.Falldamage;
import de.drarivo.listeners.FreeSigns;
import de.drarivo.listeners.HackerMSG;
import de.drarivo.listeners.InventoryListener;
import de.drarivo.listeners.JQL;
import de.drarivo.listeners.Kill;
import de.drarivo.listeners.Respawn;
import de.drarivo.listeners.Shop;
import de.drarivo.listeners.SkyPvPGui;
import de.drarivo.listeners.reload;
import de.drarivo.listeners.stats;
import de.drarivo.methods.addcoins;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

import utils.RankList;

/**
 * The class is both the plugin entry point and a listener and command executor, and it is
 * registered as both inside onEnable.
 */
public class main extends JavaPlugin implements Listener, CommandExecutor {

	public static String prefix = "§6SkyTimePvP §8✦ §7";
	public static String noPerms = "§6SkyTimePvP §8✦ §cKeine Rechte.";

	/**
	 * plugin and instance are both set to the same object in onEnable, and they stay null until
	 * then.
	 */
	public static main plugin;
	/**
	 * Shared by every online player once setPrefix runs; the rank teams on it are created only in
	 * onEnable.
	 */
	static Scoreboard sb;
	/**
	 * Selects which message the broadcast task sends next; the task itself advances and wraps it.
	 */
	int automsg = 1;

	public static main instance;

	/**
	 * Both static fields are set when the class loads, before onEnable, so cfg reflects Spawn.yml
	 * as it was at that moment.
	 */
	public static File file = new File("plugins/NCPs", "Spawn.yml");

	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	Map<Player, Player> invites = new HashMap<>();
	Map<Player, Boolean> teleports = new HashMap<>();
	private int taskId;

	public void onEnable() {
		plugin = this;
		instance = this;
		// Scheduling the broadcast before the scoreboard exists causes no problem, because the
		// first run comes 1200 ticks later.
		autoMsg();
		sb = Bukkit.getScoreboardManager().getNewScoreboard();

		// The zero-padded numbers make the team names sort as strings in rank order, with Owner
		// first and Spieler last. setPrefix looks teams up by these exact strings, so a rename
		// here must be matched there.
		sb.registerNewTeam("00000Owner");
		sb.registerNewTeam("00001CoOwner");
		sb.registerNewTeam("00002Admin");
		sb.registerNewTeam("00003SrMod");
		sb.registerNewTeam("00004Mod");
		sb.registerNewTeam("00005Supporter");
		sb.registerNewTeam("00006SrBuilder");
		sb.registerNewTeam("00007Builder");
		sb.registerNewTeam("00008Developer");
		sb.registerNewTeam("00009Azubi");
		sb.registerNewTeam("00010Youtuber");
		sb.registerNewTeam("00011Champion");
		sb.registerNewTeam("00012Master");
		sb.registerNewTeam("00013Elite");
		sb.registerNewTeam("00014VIP");
		sb.registerNewTeam("00015Spieler");

		// getTeam returns the team registered just above, so each name must match its
		// registerNewTeam call exactly, or this line throws a NullPointerException.
		sb.getTeam("00000Owner").setPrefix("§4Owner §8︳ §7");
		sb.getTeam("00001CoOwner").setPrefix("§4CoOwner §8︳ §7");
		sb.getTeam("00002Admin").setPrefix("§4Admin §8︳ §7");
		sb.getTeam("00003SrMod").setPrefix("§cSrMod §8︳ §7");
		sb.getTeam("00004Mod").setPrefix("§cMod §8︳ §7");
		sb.getTeam("00005Supporter").setPrefix("§9Sup §8︳ §7");
		sb.getTeam("00006SrBuilder").setPrefix("§2SrB §8︳ §7");
		sb.getTeam("00007Builder").setPrefix("§2B §8︳ §7");
		sb.getTeam("00008Developer").setPrefix("§bDev §8︳ §7");
		sb.getTeam("00009Azubi").setPrefix("§bAzubi §8︳ §7");
		sb.getTeam("00010Youtuber").setPrefix("§5YT §8︳ §7");
		sb.getTeam("00011Champion").setPrefix("§eChampion §8︳§7");
		sb.getTeam("00012Master").setPrefix("§dMaster §8︳ §7");
		sb.getTeam("00013Elite").setPrefix("§6Elite §8︳ §7");
		sb.getTeam("00014VIP").setPrefix("§aVIP §8︳ §7");
		sb.getTeam("00015Spieler").setPrefix("§7Spieler §8︳ §7");

		// getCommand returns null for any name not declared in plugin.yml, so every name in this
		// block must be declared there or enabling stops with a NullPointerException. Aliases such
		// as gmc/gms/gma or msg/m/tell/r each get their own new executor object.
		getCommand("team").setExecutor(new CMD_team());
		getCommand("cc").setExecutor(new CMD_clear());
		getCommand("chat").setExecutor(new CMD_chat());
		getCommand("freesign").setExecutor(new CMD_freesign());
		getCommand("spawn").setExecutor(new CMD_spawn(this));
		getCommand("spawnpunkt").setExecutor(new CMD_setspawn());
		getCommand("globalmute").setExecutor(new CMD_mute());
		getCommand("permissions").setExecutor(new CMD_permissions());
		getCommand("rahmen").setExecutor(new CMD_rahmen());
		getCommand("mod").setExecutor(new CMD_mod());
		getCommand("ping").setExecutor(new CMD_ping());
		getCommand("gm").setExecutor(new CMD_gm());
		getCommand("fix").setExecutor(new CMD_fix());
		getCommand("kickall").setExecutor(new CMD_kickall());
		getCommand("stats").setExecutor(new CMD_stats());
		getCommand("addcoins").setExecutor(new addcoins());
		getCommand("coins").setExecutor(new CMD_coins());
		getCommand("report").setExecutor(new CMD_report());
		getCommand("setspawn").setExecutor(new CMD_setspawn());
		getCommand("rename").setExecutor(new CMD_RENAME());
		getCommand("giveall").setExecutor(new CMD_giveall());
		getCommand("gmc").setExecutor(new CMD_gm());
		getCommand("gms").setExecutor(new CMD_gm());
		getCommand("gma").setExecutor(new CMD_gm());
		getCommand("tp").setExecutor(new CMD_tp());
		getCommand("tphere").setExecutor(new CMD_tphere());
		getCommand("tpall").setExecutor(new CMD_tpall());
		// Commands "1" to "10" are bound to this plugin object instead of to a separate executor
		// class.
		getCommand("1").setExecutor(this);
		getCommand("2").setExecutor(this);
		getCommand("3").setExecutor(this);
		getCommand("4").setExecutor(this);
		getCommand("5").setExecutor(this);
		getCommand("6").setExecutor(this);
		getCommand("7").setExecutor(this);
		getCommand("8").setExecutor(this);
		getCommand("9").setExecutor(this);
		getCommand("10").setExecutor(this);
		getCommand("bc").setExecutor(new CMD_bc());
		getCommand("spawnshop").setExecutor(new CMD_spawnshop());
		getCommand("bodysee").setExecutor(new CMD_bodysee());
		getCommand("effekte").setExecutor(new CMD_effekte());
		getCommand("spenden").setExecutor(new CMD_spenden());
		getCommand("ts").setExecutor(new CMD_ts());
		getCommand("forum").setExecutor(new CMD_forum());
		getCommand("killstreak").setExecutor(new Kill());
		getCommand("?").setExecutor(new CMD_plugins());
		getCommand("help").setExecutor(new CMD_plugins());
		getCommand("minecraft").setExecutor(new CMD_plugins());
		getCommand("pl").setExecutor(new CMD_plugins());
		getCommand("truhen").setExecutor(new CMD_truhe());
		getCommand("event").setExecutor(new CMD_event(this));
		getCommand("vanish").setExecutor(new CMD_vanish());
		getCommand("msg").setExecutor(new CMD_msg());
		getCommand("m").setExecutor(new CMD_msg());
		getCommand("tell").setExecutor(new CMD_msg());
		getCommand("r").setExecutor(new CMD_msg());
		getCommand("hilfe").setExecutor(new CMD_hilfe());
		getCommand("bewerben").setExecutor(new CMD_bewerben());
		getCommand("addcoinsall").setExecutor(new addcoins());
		getCommand("heal").setExecutor(new CMD_heal());
		getCommand("feed").setExecutor(new CMD_feed());
		getCommand("rang").setExecutor(new CMD_rang());
		getCommand("getblock").setExecutor(new CMD_spawnblock());
		getCommand("settings").setExecutor(new CMD_settings());
		getCommand("einstellungen").setExecutor(new CMD_settings());
		getCommand("kopfgeld").setExecutor(new CMD_kopfgeld());
		getCommand("ranking").setExecutor(new CMD_ranking());
		getCommand("fly").setExecutor(new CMD_fly());

		// The listener objects here are new instances, separate from the executors created above
		// for the same classes, such as CMD_spawn or CMD_clear. State kept in an instance field
		// would therefore not be shared between the command side and the listener side.
		getServer().getPluginManager().registerEvents(new CMD_spawnshop(), this);
		getServer().getPluginManager().registerEvents(new CMD_spawn(this), this);
		getServer().getPluginManager().registerEvents(new reload(), this);
		getServer().getPluginManager().registerEvents(new JQL(), this);
		getServer().getPluginManager().registerEvents(new FreeSigns(), this);
		getServer().getPluginManager().registerEvents(new CMD_clear(), this);
		getServer().getPluginManager().registerEvents(new Kill(), this);
		getServer().getPluginManager().registerEvents(new CMD_mute(), this);
		getServer().getPluginManager().registerEvents(new Inv(), this);
		getServer().getPluginManager().registerEvents(new Respawn(), this);
		getServer().getPluginManager().registerEvents(new InventoryListener(this), this);
		getServer().getPluginManager().registerEvents(new SkyPvPGui(), this);
		getServer().getPluginManager().registerEvents(new HackerMSG(), this);
		getServer().getPluginManager().registerEvents(new ChatFilter(), this);
		getServer().getPluginManager().registerEvents(new Falldamage(), this);
		getServer().getPluginManager().registerEvents(new CMD_stats(), this);
		getServer().getPluginManager().registerEvents(new CMD_bodysee(), this);
		getServer().getPluginManager().registerEvents(new EVENT_AUTORESPAWN(), this);
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(new Shop(), this);
		getServer().getPluginManager().registerEvents(new BuyItems(), this);

		Bukkit.getConsoleSender().sendMessage("§d");
		Bukkit.getConsoleSender().sendMessage("§dSkyTimePvP §8- ###########################");
		Bukkit.getConsoleSender().sendMessage("§dSkyTimePvP §8- §a SkyPvP System by Alex");
		Bukkit.getConsoleSender().sendMessage("§dSkyTimePvP §8- §eDas Plugin wurde aktiviert");
		Bukkit.getConsoleSender().sendMessage("§dSkyTimePvP §8- §aVersion 1.0");
		Bukkit.getConsoleSender().sendMessage("§dSkyTimePvP §8- ###########################");
		Bukkit.getConsoleSender().sendMessage("§d");

		// Writes the plugin's config.yml from its current in-memory configuration.
		this.saveConfig();

		// Loaded last, after every listener is registered; onDisable writes the same list back.
		RankList.loadList();
	}

	public void onDisable() {
		try {
			// An IOException here is only printed, so shutdown continues and changes made since
			// the last save are lost.
			RankList.saveList();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static main getInstance() {
		return instance;
	}

	/**
	 * Sends one message every 1200 ticks (one minute at 20 ticks per second), with the first after
	 * the same delay. Each message is padded with two blank lines on either side. The task runs
	 * off the main thread.
	 */
	private void autoMsg() {
		Bukkit.getScheduler().runTaskTimerAsynchronously(this, new Runnable() {

			@Override
			public void run() {

				// Trace of automsg: the first run sees 1 and raises it to 2, then 3, then 4. The
				// value 4 falls to default, which sets 1, and the increment below makes it 2.
				// After the first pass the rotation is therefore case 2, case 3, default,
				// repeating.
				switch (automsg) {
				case 1:

					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§8> §6Samstag §7um 17:00 Uhr Event!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("");

					break;

				case 2:

					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§8> §7Schaut doch mal bei uns auf §cYou§fTube §7vorbei§8: §9https://media.example/channel/server");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("");

					break;

				case 3:

					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§8> §7Du kommst nicht mehr zurück zum Spawn? §b/Spawn");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("");

					break;

				case 5:

					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§8> §7Unsere Events sind jeden §bSamstag §7um §b17:00 Uhr");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("");

					break;

				default:

					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§8> §7Unsere Events sind jeden §bSamstag §7um §b17:00 Uhr");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("");
					// Resetting to 1 here works together with the increment after the switch, so
					// the next run sees 2, not 1.
					automsg=1;
					break;
				}
				automsg++;

			}
		}, 1200L, 1200L);
		
	}

	/**
	 * Needs onEnable to have created sb and its teams first. Otherwise sb is null, or getTeam
	 * returns null and addPlayer throws.
	 */
	public static void setPrefix(Player p) {

		String team = "";

		// The first permission that matches decides the team, checked from Owner down. For
		// example, a player holding both skypvp.mod and skypvp.vip lands in 00004Mod, and a player
		// with none of these lands in 00015Spieler.
		if (p.hasPermission("skypvp.owner")) {
			team = "00000Owner";
		} else if (p.hasPermission("skypvp.coowner")) {
			team = "00001CoOwner";
		} else if (p.hasPermission("skypvp.admin")) {
			team = "00002Admin";
		} else if (p.hasPermission("skypvp.srmod")) {
			team = "00003SrMod";
		} else if (p.hasPermission("skypvp.mod")) {
			team = "00004Mod";
		} else if (p.hasPermission("skypvp.supporter")) {
			team = "00005Supporter";
		} else if (p.hasPermission("skypvp.srbuilder")) {
			team = "00006SrBuilder";
		} else if (p.hasPermission("skypvp.builder")) {
			team = "00007Builder";
		} else if (p.hasPermission("skypvp.developer")) {
			team = "00008Developer";
		} else if (p.hasPermission("skypvp.azubi")) {
			team = "00009Azubi";
		} else if (p.hasPermission("skypvp.youtuber")) {
			team = "00010Youtuber";
		} else if (p.hasPermission("skypvp.champion")) {
			team = "00011Champion";
		} else if (p.hasPermission("skypvp.master")) {
			team = "00012Master";
		} else if (p.hasPermission("skypvp.elite")) {
			team = "00013Elite";
		} else if (p.hasPermission("skypvp.vip")) {
			team = "00014VIP";
		} else {
			team = "00015Spieler";
		}

		// The kill count is read by UUID and compared as a double against the bands below.
		double kills = stats.getKill(p.getUniqueId());

		// Adding the player to this team puts its prefix in front of their name for anyone viewing
		// this scoreboard.
		sb.getTeam(team).addPlayer(p);

		// The bands cover whole kill counts without overlap: below 20 is rank 1, 20–49 is 2, 50–99
		// is 3, 100–199 is 4, and so on, doubling up to 3200–6399 as 9 and 6400 or more as 10. For
		// example, 120 kills passes only the 99/200 test, which gives a §2 block and subtitle 4.
		// Each match sets the display name to a coloured block, then the team prefix, then the
		// name. It also shows a title with fade-in, stay and fade-out of 30 ticks each.
		if (kills > 19.0 && kills < 50.0) {
			p.setDisplayName("§7\u2588 "+sb.getTeam(team).getPrefix() + p.getName());
			TitleAPI.sendTitle(p, 30, 30, 30, "§7PVP-RANG§8:", "§92");
		}
		if (kills > 49.0 && kills < 100.0) {
			p.setDisplayName("§1\u2588 "+sb.getTeam(team).getPrefix() + p.getName());
			TitleAPI.sendTitle(p, 30, 30, 30, "§7PVP-RANG§8:", "§93");
		}
		if (kills > 99.0 && kills < 200.0) {
			p.setDisplayName("§2\u2588 "+sb.getTeam(team).getPrefix() + p.getName());
			TitleAPI.sendTitle(p, 30, 30, 30, "§7PVP-RANG§8:", "§94");
		}
		if (kills > 199.0 && kills < 400.0) {
			p.setDisplayName("§3\u2588 "+sb.getTeam(team).getPrefix() + p.getName());
			TitleAPI.sendTitle(p, 30, 30, 30, "§7PVP-RANG§8:", "§95");
		}
		if (kills > 399.0 && kills < 800.0) {
			p.setDisplayName("§4\u2588 "+sb.getTeam(team).getPrefix() + p.getName());
			TitleAPI.sendTitle(p, 30, 30, 30, "§7PVP-RANG§8:", "§96");
		}
		if (kills > 799.0 && kills < 1600.0) {
			p.setDisplayName("§5\u2588 "+sb.getTeam(team).getPrefix() + p.getName());
			TitleAPI.sendTitle(p, 30, 30, 30, "§7PVP-RANG§8:", "§97");
		}
		if (kills > 1599.0 && kills < 3200.0) {
			p.setDisplayName("§6\u2588 "+sb.getTeam(team).getPrefix() + p.getName());
			TitleAPI.sendTitle(p, 30, 30, 30, "§7PVP-RANG§8:", "§98");
		}
		if (kills > 3199.0 && kills < 6400.0) {
			p.setDisplayName("§b\u2588 "+sb.getTeam(team).getPrefix() + p.getName());
			TitleAPI.sendTitle(p, 30, 30, 30, "§7PVP-RANG§8:", "§99");
		}
		if (kills > 6399.0) {
			p.setDisplayName("§e\u2588 "+sb.getTeam(team).getPrefix() + p.getName());
			TitleAPI.sendTitle(p, 30, 30, 30, "§7PVP-RANG§8:", "§910");
		}
		// This case is tested last, but since the bands do not overlap, the order only matters for
		// counts that fall between them.
		if (kills < 20.0) {
			p.setDisplayName("§8\u2588 "+sb.getTeam(team).getPrefix() + p.getName());
			TitleAPI.sendTitle(p, 30, 30, 30, "§7PVP-RANG§8:", "§91");
		}
		// Every online player is switched to the shared scoreboard, so a new team entry appears
		// for all viewers at once.
		for (Player all : Bukkit.getOnlinePlayers()) {
			all.setScoreboard(sb);
		}
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		UUID uuid = p.getUniqueId();
		
		SHOP.createFile(p);
		
		// A new EpicScoreboard is built for the joining player and then again for every online
		// player, and the joiner is among those. The joiner is therefore sent one twice.
		EpicScoreboard scoreboard = new EpicScoreboard(p);
		scoreboard.sendToPlayer(p);
		
		for (Player all : Bukkit.getOnlinePlayers()) {
			
			EpicScoreboard scoreboard2 = new EpicScoreboard(all);
			scoreboard2.sendToPlayer(all);
			
		}

		// The reward block runs only when the FirstJoin flag in PlayerAchievements.cfg is false or
		// missing and Bukkit reports no earlier visit. Either condition alone skips it.
		if (PlayerAchievements.cfg.getBoolean("PlayerData." + p.getUniqueId() + ".FirstJoin")
				|| p.hasPlayedBefore()) {

		} else {

			PlayerAchievements.createPlayer(p);

			PlayerAchievements.firstJoin(p);

			// The 100 coins given here match the "+100 Coins" shown in the message below.
			stats.buyCoins(uuid, 100);

			for (Player all : Bukkit.getOnlinePlayers()) {
				all.sendMessage("");
				all.sendMessage("");
				all.sendMessage(prefix + "§7Der Spieler §a" + p.getName() + "§7 hat das §6Achievement §cFirst Join §7erhalten!");
				all.sendMessage("");
				all.sendMessage("");
			}

			// Pitch 3.0 is above the highest pitch the client plays, so the sound plays at its
			// highest pitch.
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 3.0F);
			p.sendMessage(
					"\u00a76\u00a7k||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||"); 
			p.sendMessage("");
			p.sendMessage("§3Du hast das Achievement §eFirst Join §3erzielt! §8[§f+§a100 Coins§8]");
			p.sendMessage("");
			p.sendMessage(
					"\u00a76\u00a7k||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||");

		}

		// Sets the player's kill entry in stats.config to 0 on every join. This runs after the
		// first-join branch, whatever that branch decided.
		stats.config.set(uuid + ".kill", 0);
		// getDisplayName returns whatever name is set at this point. setPrefix is not called from
		// onJoin, so the rank block and team prefix appear here only if something else has already
		// set them.
		e.setJoinMessage("§8« §a+ §8» " + p.getDisplayName());

		// Sending 150 empty lines pushes older messages out of the joining player's visible chat
		// before the welcome line.
		for (int i = 0; i < 150; i++) {
			p.sendMessage("");
		}
		p.sendMessage(prefix + "§7Willkommen auf §9§lPVPSERVER.EXAMPLE §c" + p.getName());
		// The level-up sound plays for every online player whenever a player with skypvp.azubi
		// joins. Any higher rank that also has that permission triggers it too.
		if (p.hasPermission("skypvp.azubi")) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				all.playSound(all.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
			}
		}
		
		sendActionBar(p, "§7WILLKOMMEN ZURÜCK §a" + p.getName() + " §7AUF §cPVPSERVER.EXAMPLE§7!");
		
	}
	
	/**
	 * Works only on a CraftBukkit 1.8 R3 server, because it casts to CraftPlayer and uses that
	 * version's packet classes. The message goes unchanged into the "text" value of a JSON chat
	 * component, so its § colour codes reach the client as they are.
	 */
	public static void sendActionBar(Player p, String message) {
        PlayerConnection connection = ((CraftPlayer) p).getHandle().playerConnection;
        // ChatSerializer.a parses the JSON string into a chat component for the packet below.
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + message + "\"}");
        // type 2 puts the message into the action bar
        PacketPlayOutChat packet = new PacketPlayOutChat(icbc, (byte) 2);
        connection.sendPacket(packet);
    }

}
