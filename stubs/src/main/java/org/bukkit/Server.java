// Stand-in for the Minecraft server (CraftBukkit 1.8 R3) behind the Bukkit API: it loads the plugins from their
// plugin.yml, runs their commands and events, ticks the scheduler and holds the players and worlds. The methods
// after "What players do" are the actions the console program and the tests set off.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Unlike Bukkit, where Server is an interface that CraftBukkit implements, this is a concrete
 * class with no network behind it.
 */
public class Server {

	/** Where a plugin came from, so that reload can load it again. */
	private static class Source {
		final File jar;
		final ClassLoader loader;
		final URL yml;
		final YamlConfiguration description;

		Source(File jar, ClassLoader loader, URL yml) throws IOException {
			this.jar = jar;
			this.loader = loader;
			this.yml = yml;
			try (InputStream in = yml.openStream()) {
				description = YamlConfiguration.loadConfiguration(in);
			}
		}
	}

	private static final File KNOWN = new File("known-players.txt");

	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final HelpMap helpMap = new HelpMap();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final Map<String, World> worlds = new LinkedHashMap<String, World>();
	private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	private final List<Source> sources = new ArrayList<Source>();
	private final List<JavaPlugin> loaded = new ArrayList<JavaPlugin>();
	private final Set<String> known = new HashSet<String>();
	/** The operators, kept across their joins while the server runs (ops.json). */
	private final Set<UUID> ops = new HashSet<UUID>();

	public Server() {
		Bukkit.server = this;
		getWorld("world");
		try {
			if (KNOWN.isFile()) {
				known.addAll(Files.readAllLines(KNOWN.toPath(), StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** For the tests: a server in a working folder without plugin data, with the plugin.yml on the class path loaded and enabled. */
	public static Server boot() {
		delete(new File("plugins"));
		KNOWN.delete();
		Server server = new Server();
		try {
			for (URL yml : Collections.list(Server.class.getClassLoader().getResources("plugin.yml"))) {
				server.load(new Source(null, Server.class.getClassLoader(), yml));
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		server.enablePlugins();
		return server;
	}

	private static void delete(File f) {
		File[] in = f.listFiles();
		if (in != null) {
			for (File c : in) {
				delete(c);
			}
		}
		f.delete();
	}

	// The host's side of the Bukkit API

	public Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableList(new ArrayList<CraftPlayer>(players.values()));
	}

	/** The player of exactly that name, else the one whose name starts with it and is closest in length. */
	public Player getPlayer(String name) {
		CraftPlayer exact = players.get(name.toLowerCase());
		if (exact != null) {
			return exact;
		}
		CraftPlayer found = null;
		for (CraftPlayer p : players.values()) {
			if (p.getName().toLowerCase().startsWith(name.toLowerCase())
					&& (found == null || p.getName().length() < found.getName().length())) {
				found = p;
			}
		}
		return found;
	}

	public CraftPlayer getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	public int broadcastMessage(String message) {
		// Every online player gets the message; the real server sends only to holders of the
		// bukkit.broadcast.user permission, which players have by default.
		for (CraftPlayer p : players.values()) {
			p.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	public ConsoleCommandSender getConsoleSender() { return console; }
	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public ScoreboardManager getScoreboardManager() { return scoreboardManager; }
	public HelpMap getHelpMap() { return helpMap; }
	/**
	 * Fixed at 20, where the real server reads max-players from server.properties.
	 */
	public int getMaxPlayers() { return 20; }
	public boolean isOp(UUID uuid) { return ops.contains(uuid); }

	public void setOp(UUID uuid, boolean op) {
		if (op) {
			ops.add(uuid);
		} else {
			ops.remove(uuid);
		}
	}

	public String getBukkitVersion() { return "1.8.8-R0.1-SNAPSHOT"; }

	public Inventory createInventory(InventoryHolder holder, int size, String title) {
		return new Inventory(holder, size, title);
	}

	/** The world of that name, made on first use. */
	public World getWorld(String name) {
		// CraftBukkit's getWorld returns null for a name that no loaded world has; here any name
		// gives a world, so a caller's null check never fires.
		World w = worlds.get(name);
		if (w == null) {
			w = new World(name);
			worlds.put(name, w);
		}
		return w;
	}

	public List<World> getWorlds() {
		return new ArrayList<World>(worlds.values());
	}

	// Plugins

	/** Loads every plugin jar of the folder in the order of a HashMap keyed by the plugins' names, as the host does. */
	public void loadPlugins(File folder) {
		// Depend and softdepend entries in plugin.yml are not read, so load order ignores them,
		// unlike the real loader.
		File[] jars = folder.listFiles((d, n) -> n.endsWith(".jar"));
		if (jars == null) {
			return;
		}
		Map<String, Source> byName = new HashMap<String, Source>();
		for (File jar : jars) {
			try {
				URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
				Source source = new Source(jar, loader, loader.findResource("plugin.yml"));
				byName.put(source.description.getString("name"), source);
			} catch (Exception e) {
				System.err.println("Could not load '" + jar + "'");
				e.printStackTrace();
			}
		}
		for (Source source : byName.values()) {
			load(source);
		}
	}

	private void load(Source source) {
		try {
			YamlConfiguration yml = source.description;
			String name = yml.getString("name");
			JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main"), true, source.loader).newInstance();
			Map<String, PluginCommand> own = new HashMap<String, PluginCommand>();
			for (String label : keys(yml, "commands")) {
				// Only each command's usage is taken from plugin.yml; its aliases, permission and
				// description are not read, while the real loader applies them.
				PluginCommand cmd = new PluginCommand(label, yml.getString("commands." + label + ".usage"), plugin);
				own.put(label.toLowerCase(), cmd);
				register(label, cmd);
				register(name.toLowerCase() + ":" + label, cmd);
			}
			plugin.init(this, name, source.loader, own);
			sources.add(source);
			loaded.add(plugin);
			pluginManager.addPlugin(plugin);
			console.sendMessage("[" + name + "] Loading " + name + " v" + yml.getString("version"));
			plugin.onLoad();
		} catch (Exception e) {
			System.err.println("Could not load plugin from " + source.yml);
			e.printStackTrace();
		}
	}

	@SuppressWarnings("unchecked")
	private static Set<String> keys(YamlConfiguration yml, String path) {
		Object section = yml.get(path);
		return section instanceof Map ? ((Map<String, Object>) section).keySet() : new LinkedHashSet<String>();
	}

	/** The plain name goes to the first plugin that declares it. */
	private void register(String label, PluginCommand cmd) {
		if (!commands.containsKey(label.toLowerCase())) {
			commands.put(label.toLowerCase(), cmd);
			helpMap.addTopic(new HelpTopic("/" + label.toLowerCase()));
		}
	}

	public void enablePlugins() {
		for (JavaPlugin plugin : new ArrayList<JavaPlugin>(loaded)) {
			console.sendMessage("[" + plugin.getName() + "] Enabling " + plugin.getName());
			plugin.setEnabled(true);
			try {
				plugin.onEnable();
			} catch (Throwable e) {
				System.err.println("Error occurred while enabling " + plugin.getName() + " (Is it up to date?)");
				e.printStackTrace();
				disable(plugin);
			}
		}
	}

	private void disable(JavaPlugin plugin) {
		if (plugin.isEnabled()) {
			console.sendMessage("[" + plugin.getName() + "] Disabling " + plugin.getName());
			try {
				plugin.onDisable();
			} catch (Throwable e) {
				System.err.println("Error occurred while disabling " + plugin.getName());
				e.printStackTrace();
			}
			plugin.setEnabled(false);
			pluginManager.unregisterAll(plugin);
			scheduler.cancelTasks(plugin);
		}
	}

	public void disablePlugins() {
		for (JavaPlugin plugin : loaded) {
			disable(plugin);
		}
	}

	/** Disables every plugin, then loads them again from where they came from and enables them. */
	public void reload() {
		disablePlugins();
		List<Source> again = new ArrayList<Source>(sources);
		sources.clear();
		loaded.clear();
		commands.clear();
		helpMap.clear();
		pluginManager.clearPlugins();
		for (Source s : again) {
			if (s.jar != null) {
				loadPlugins(s.jar.getParentFile());
				break;
			}
			load(s);
		}
		enablePlugins();
		console.sendMessage("Reload complete.");
	}

	/** Runs "name args" for the sender; false, and a player told so, when no such command is registered. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] parts = line.split(" ");
		PluginCommand cmd = commands.get(parts[0].toLowerCase());
		if (cmd == null) {
			if (sender instanceof Player) {
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
			}
			return false;
		}
		try {
			cmd.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
		} catch (Throwable e) {
			sender.sendMessage("\u00a7cAn internal error occurred while attempting to perform this command");
			System.err.println("Unhandled exception executing command '" + line + "' in plugin " + cmd.getPlugin().getName());
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * A tick here runs only the scheduler; a real server tick also moves world time, weather and
	 * entities.
	 */
	public void tick() {
		scheduler.tick();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick();
		}
	}

	// What players do

	public CraftPlayer join(String name) {
		UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		boolean before = known.contains(uuid.toString());
		CraftPlayer p = new CraftPlayer(this, name, uuid, before, getWorld("world").getSpawnLocation());
		// A name already online is replaced in the map with no quit event, where the real server
		// kicks the older session first.
		players.put(name.toLowerCase(), p);
		if (!before) {
			known.add(uuid.toString());
			try {
				Files.write(KNOWN.toPath(), (uuid + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		PlayerJoinEvent event = new PlayerJoinEvent(p, "\u00a7e" + name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) {
			broadcastMessage(event.getJoinMessage());
		}
		return p;
	}

	public void quit(CraftPlayer p) {
		if (p.hasOpenInventory()) {
			p.closeInventory();
		}
		PlayerQuitEvent event = new PlayerQuitEvent(p, "\u00a7e" + p.getName() + " left the game");
		pluginManager.callEvent(event);
		players.remove(p.getName().toLowerCase());
		p.setOnline(false);
		if (event.getQuitMessage() != null) {
			broadcastMessage(event.getQuitMessage());
		}
	}

	/** A typed line: a /command, or chat that reaches every player in the event's format. */
	public void chat(CraftPlayer p, String message) {
		if (message.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(p, message);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				dispatchCommand(p, event.getMessage().substring(1));
			}
			return;
		}
		// The event is marked asynchronous but fired on the calling thread; the real server fires
		// player chat off the main thread.
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(true, p, message, new LinkedHashSet<Player>(players.values()));
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			String line = String.format(event.getFormat(), p.getDisplayName(), event.getMessage());
			for (Player r : event.getRecipients()) {
				r.sendMessage(line);
			}
			console.sendMessage(line);
		}
	}

	/** A click on a raw slot of what the player has open; uncancelled, the item moves onto the cursor. */
	public InventoryClickEvent click(CraftPlayer p, int rawSlot) {
		InventoryView view = p.getOpenInventory();
		InventoryClickEvent event = new InventoryClickEvent(view, rawSlot);
		pluginManager.callEvent(event);
		if (!event.isCancelled() && view.getInventory(rawSlot) != null && p.getOpenInventory().getTopInventory() == view.getTopInventory()) {
			ItemStack item = view.getInventory(rawSlot).getItem(view.convertSlot(rawSlot));
			if (item != null) {
				p.setItemOnCursor(item);
				view.getInventory(rawSlot).setItem(view.convertSlot(rawSlot), null);
			}
		}
		return event;
	}

	/** The player dies, killed by the killer if one is given. */
	public void kill(CraftPlayer p, Player killer) {
		p.setKiller(killer);
		p.setHealth(0);
	}

	public void die(CraftPlayer p) {
		p.setDead(true);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (ItemStack i : p.getInventory().getContents()) {
			if (i != null) {
				drops.add(i);
			}
		}
		String message = p.getKiller() != null ? p.getName() + " was slain by " + p.getKiller().getName() : p.getName() + " died";
		PlayerDeathEvent event = new PlayerDeathEvent(p, drops, message);
		pluginManager.callEvent(event);
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		if (event.getDeathMessage() != null && !event.getDeathMessage().isEmpty()) {
			broadcastMessage(event.getDeathMessage());
		}
	}

	public void respawn(CraftPlayer p) {
		if (!p.isDead()) {
			return;
		}
		PlayerRespawnEvent event = new PlayerRespawnEvent(p, getWorld("world").getSpawnLocation());
		p.setDead(false);
		p.setKiller(null);
		p.setHealth(20);
		p.setFoodLevel(20);
		p.setLocation(event.getRespawnLocation());
		pluginManager.callEvent(event);
		p.setLocation(event.getRespawnLocation());
	}

	/** Damage of a cause; uncancelled, it takes the health, and at 0 the player dies. */
	public EntityDamageEvent damage(CraftPlayer p, EntityDamageEvent.DamageCause cause, double amount) {
		EntityDamageEvent event = new EntityDamageEvent(p, cause, amount);
		pluginManager.callEvent(event);
		if (!event.isCancelled() && !p.isDead()) {
			p.setHealth(Math.max(0, p.getHealth() - event.getDamage()));
		}
		return event;
	}

	public PlayerMoveEvent move(CraftPlayer p, Location to) {
		PlayerMoveEvent event = new PlayerMoveEvent(p, p.getLocation(), to);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			p.setLocation(event.getTo());
		}
		return event;
	}

	public void sneak(CraftPlayer p) {
		PlayerToggleSneakEvent event = new PlayerToggleSneakEvent(p, !p.isSneaking());
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			p.setSneaking(event.isSneaking());
		}
	}

	/** The player writes four lines on a sign where they stand; the lines as the sign keeps them come back. */
	public String[] sign(CraftPlayer p, String... lines) {
		String[] four = Arrays.copyOf(lines, 4);
		for (int i = 0; i < 4; i++) {
			four[i] = four[i] == null ? "" : four[i];
		}
		SignChangeEvent event = new SignChangeEvent(p.getLocation().getBlock(), p, four);
		pluginManager.callEvent(event);
		return event.isCancelled() ? new String[] { "", "", "", "" } : event.getLines();
	}

	public PlayerInteractEvent rightClick(CraftPlayer p) {
		ItemStack hand = p.getItemInHand();
		PlayerInteractEvent event = new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, hand.getType() == Material.AIR ? null : hand);
		pluginManager.callEvent(event);
		return event;
	}

	/** A right-click on an item frame holding the item, in front of the player. */
	public PlayerInteractEntityEvent rightClickFrame(CraftPlayer p, ItemStack item) {
		PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(p, new ItemFrame(p.getLocation().add(0, 1, 1), item));
		pluginManager.callEvent(event);
		return event;
	}
}
