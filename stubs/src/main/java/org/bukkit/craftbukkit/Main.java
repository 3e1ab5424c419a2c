// The stand-in Minecraft server's console program: runs the server in the working folder, loads every plugin jar
// of plugins/, ticks 20 times a second and reads player actions from standard input, one a line ("help" lists
// them). What each player receives is printed as "Name « line".
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Main {

	private static final String HELP = String.join("\n",
			"join <name>                      a player joins",
			"quit <name>                      a player leaves",
			"<name> <text or /command>        a player types a line",
			"/<command>                       the console runs a command",
			"perm <name> <node>               grant a permission",
			"op <name>                        make a player op",
			"group <name> <group>             put a player into a PermissionsEx group",
			"click <name> <slot>              click a raw slot of the open inventory (or of the own one; -999 outside)",
			"close <name>                     close the open inventory",
			"die <name> [killer]              a player dies, killed by another if named",
			"respawn <name>                   a dead player respawns",
			"damage <name> <cause> <amount>   damage with a cause (FALL, ENTITY_ATTACK, ...)",
			"move <name> <world> <x> <y> <z>  move a player (fires the move event)",
			"sneak <name>                     toggle sneaking",
			"sign <name> <l1|l2|l3|l4>        write the lines on a sign",
			"use <name>                       right-click with the item in hand",
			"frame <name> <material>          right-click an item frame holding that item",
			"block <world> <x> <y> <z> <mat>  set a block",
			"hand <name> <material> [amount]  put an item into a player's hand",
			"ping <name> <ms>                 set a player's ping",
			"show <name>                      inventory, open inventory, sidebar, location, mode, flying",
			"tick <n>                         let n ticks pass at once",
			"stop                             disable the plugins and end");

	/**
	 * The arguments are ignored here, while CraftBukkit's Main parses them as server options, such
	 * as the port and the world folder, before starting the server.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.loadPlugins(new File("plugins"));
		server.enablePlugins();
		System.out.println("Done. Type \"help\" for the actions.");
		final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(() -> {
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
				for (String line; (line = in.readLine()) != null;) {
					lines.put(line);
				}
				lines.put("stop");
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		reader.setDaemon(true);
		reader.start();
		long next = System.currentTimeMillis();
		while (true) {
			for (String line; (line = lines.poll()) != null;) {
				if (line.trim().equals("stop")) {
					server.disablePlugins();
					System.exit(0);
				}
				try {
					act(server, line.trim());
				} catch (Exception e) {
					System.out.println("? " + e);
				}
			}
			server.tick();
			next += 50;
			Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
		}
	}

	private static void act(Server server, String line) {
		if (line.isEmpty()) {
			return;
		}
		if (line.startsWith("/")) {
			if (!server.dispatchCommand(server.getConsoleSender(), line.substring(1))) {
				System.out.println("Unknown command.");
			}
			return;
		}
		String[] a = line.split(" ");
		String rest = a.length > 2 ? line.substring(line.indexOf(' ', line.indexOf(' ') + 1) + 1) : "";
		CraftPlayer p = a.length > 1 ? server.getPlayerExact(a[1]) : null;
		switch (a[0]) {
		case "help":
			System.out.println(HELP);
			return;
		case "join":
			server.join(a[1]);
			return;
		case "block":
			server.getWorld(a[1]).setType(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]), Material.valueOf(a[5].toUpperCase()));
			return;
		case "tick":
			server.tick(Integer.parseInt(a[1]));
			return;
		}
		if (p == null) {
			CraftPlayer typing = server.getPlayerExact(a[0]);
			if (typing == null) {
				System.out.println("? no such action or online player; \"help\" lists the actions");
				return;
			}
			typing.chat(line.substring(a[0].length() + 1));
			return;
		}
		switch (a[0]) {
		case "quit":
			server.quit(p);
			break;
		case "perm":
			p.addPermission(a[2]);
			break;
		case "op":
			p.setOp(true);
			break;
		case "group":
			PermissionsEx.getUser(p).addGroup(a[2]);
			break;
		case "click":
			System.out.println(server.click(p, Integer.parseInt(a[2])).isCancelled() ? "(click cancelled)" : "(item on the cursor: " + p.getItemOnCursor() + ")");
			break;
		case "close":
			p.closeInventory();
			break;
		case "die":
			server.kill(p, a.length > 2 ? server.getPlayerExact(a[2]) : null);
			break;
		case "respawn":
			server.respawn(p);
			break;
		case "damage":
			server.damage(p, DamageCause.valueOf(a[2].toUpperCase()), Double.parseDouble(a[3]));
			System.out.println("(" + p.getName() + " has " + p.getHealth() + " health)");
			break;
		case "move":
			World w = server.getWorld(a[2]);
			server.move(p, new Location(w, Double.parseDouble(a[3]), Double.parseDouble(a[4]), Double.parseDouble(a[5])));
			System.out.println("(" + p.getName() + " at " + p.getLocation() + ")");
			break;
		case "sneak":
			server.sneak(p);
			break;
		case "sign":
			System.out.println("(sign: " + Arrays.toString(server.sign(p, rest.split("\\|", -1))) + ")");
			break;
		case "use":
			server.rightClick(p);
			break;
		case "frame":
			server.rightClickFrame(p, new ItemStack(Material.valueOf(a[2].toUpperCase())));
			break;
		case "hand":
			p.setItemInHand(new ItemStack(Material.valueOf(a[2].toUpperCase()), a.length > 3 ? Integer.parseInt(a[3]) : 1));
			break;
		case "ping":
			p.getHandle().ping = Integer.parseInt(a[2]);
			break;
		case "show":
			show(p);
			break;
		default:
			System.out.println("? unknown action; \"help\" lists them");
		}
	}

	private static void show(CraftPlayer p) {
		System.out.println("Inventory of " + p.getName() + ":" + items(p.getInventory()) + "  armour: " + Arrays.toString(p.getInventory().getArmorContents()));
		System.out.println("Open: " + (p.hasOpenInventory() ? p.getOpenInventory().getTitle() + items(p.getOpenInventory().getTopInventory()) : "nothing"));
		System.out.println("Sidebar: " + p.getScoreboard().getSidebar());
		System.out.println("Location: " + p.getLocation() + "  game mode: " + p.getGameMode() + "  flying: " + p.isFlying()
				+ "  health: " + p.getHealth() + "  food: " + p.getFoodLevel() + "  effects: " + p.getActivePotionEffects());
	}

	private static String items(Inventory inv) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < inv.getSize(); i++) {
			ItemStack item = inv.getItem(i);
			if (item != null) {
				ItemMeta m = item.getItemMeta();
				sb.append("\n  ").append(i).append(": ").append(m != null && m.hasDisplayName() ? m.getDisplayName() + " (" + item.getType() + " x" + item.getAmount() + ")" : item.getType() + " x" + item.getAmount());
			}
		}
		return sb.toString();
	}
}
