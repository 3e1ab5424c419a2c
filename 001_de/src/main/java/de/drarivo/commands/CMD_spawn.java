/*
 * Runs a five-second delayed teleport to spawn that is cancelled if the player moves to another
 * block or takes damage, and also launches players standing on a pressure-plate pad. onCommand
 * records the player in ploc and stores the id of a repeating scheduler task in ta, both keyed by
 * player name. The task counts down once per period and teleports at zero. Both listeners look the
 * player up in ta, check that the task is still queued, and on a match cancel it and clear both
 * maps. An entry in ploc is what blocks a second /spawn while one is running.
 */
package de.drarivo.commands;

import com.connorlinfoot.titleapi.TitleAPI;

import de.drarivo.main.main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.util.Vector;

public class CMD_spawn implements CommandExecutor, Listener {

	private final main pl;

	public CMD_spawn(main pl) {
		this.pl = pl;
	}

	/**
	 * Maps player name to location at the time of the command; here only the presence of a key is
	 * tested, as the in-progress marker.
	 */
	public static HashMap<String, Location> ploc = new HashMap();
	/**
	 * Maps player name to scheduler task id, so the task itself and both listeners can cancel the
	 * right repeating task.
	 */
	public static HashMap<String, Integer> ta = new HashMap();

	
	@Override
	public boolean onCommand(final CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			final Player p = (Player) cs;
			if (ploc.containsKey(p.getName())) {
				p.sendMessage(main.prefix + "§cDu wirst bereits teleportiert!");
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 5, 5);
			} else {
				ploc.put(p.getName(), p.getLocation());
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 160, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 120, 1));
				p.sendMessage(main.prefix + "Du wirst in §b5 Sekunden §7teleportiert!");
				TitleAPI.sendTitle(p, 30, 30, 30, "§7> Teleportation <", "§bin 5 Sekunden");
				p.playSound(p.getLocation(), Sound.NOTE_BASS, 5, 5);
				
				// The first run comes after 20 ticks and runs repeat every 20, so c reaches 4
				// after one period and 0 after five, which matches the five-second message sent
				// above.
				int task = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.plugin, new Runnable() {					

					int c = 5;
					@Override
					public void run() {
						c--;
						if (c == 4) {
							p.playSound(p.getLocation(), Sound.NOTE_BASS, 5, 5);
							p.sendMessage(main.prefix + "§7Du wirst in §b4 Sekunden §7teleportiert!");
							TitleAPI.sendTitle(p, 30, 30, 30, "§7> Teleportation <", "§bin 4 Sekunden");
						}
						if (c == 3) {
							p.playSound(p.getLocation(), Sound.NOTE_BASS, 5, 5);
							p.sendMessage(main.prefix + "§7Du wirst in §b3 Sekunden §7teleportiert!");
							TitleAPI.sendTitle(p, 30, 30, 30, "§7> Teleportation <","§bin 3 Sekunden");
						}
						if (c == 2) {
							p.playSound(p.getLocation(), Sound.NOTE_BASS, 5, 5);
							p.sendMessage(main.prefix + "§7Du wirst in §b2 Sekunden §7teleportiert!");
							TitleAPI.sendTitle(p, 30, 30, 30, "§7> Teleportation <","§bin 2 Sekunden");
						}
						if (c == 1) {
							p.playSound(p.getLocation(), Sound.NOTE_BASS, 5, 5);
							p.sendMessage(main.prefix + "§7Du wirst in §beiner Sekunde §7teleportiert!");
							TitleAPI.sendTitle(p, 30, 30, 30, "§7> Teleportation <","§bin einer Sekunde");
						}
						// Flight is removed before the teleport, and only for players who have it
						// allowed and lack skypvp.mod.
						if (c == 0) {
							if (p.getAllowFlight()) {
								if (!p.hasPermission("skypvp.mod")) {
									p.setAllowFlight(false);
									p.setFlying(false);
								}
							}
							p.teleport(CMD_setspawn.getSpawn());
							p.sendMessage(main.prefix + "§aDu wurdest zum §eSpawn §ateleportiert!");
							p.playSound(p.getLocation(), Sound.NOTE_PLING, 5, 5);
							BukkitScheduler ti = Bukkit.getServer().getScheduler();
							// The id is read from ta, which is filled right after scheduling; the
							// first run comes 20 ticks later, so the entry exists by then.
							ti.cancelTask(ta.get(p.getName()));
							ploc.remove(p.getName());
						}
					}
				}, 20, 20);
				ta.put(p.getName(), task);
			}
		} else {
			cs.sendMessage("Nein!");
		}
		return true;
	}

	/**
	 * Check if players is moving to stop 
	 * @param e
	 */
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		Location f = e.getFrom();
		Location t = e.getTo();
		// Comparing block coordinates instead of exact positions means turning the head or
		// shifting within one block does not cancel the teleport.
		if (f.getBlockX() != t.getBlockX() || f.getBlockY() != t.getBlockY() || f.getBlockZ() != t.getBlockZ()) {
			BukkitScheduler ti = Bukkit.getServer().getScheduler();
			// isQueued is false once the task has cancelled itself at zero, so moving after a
			// finished teleport sends no cancel message.
			if ((ta.containsKey(p.getName())) && (ti.isQueued(ta.get(p.getName())))) {
				if (ta.containsKey(p.getName())) {
					ti.cancelTask(ta.get(p.getName()));
					ploc.remove(p.getName());
					ta.remove(p.getName());
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 15, 5);
					p.sendMessage(main.prefix + "§cTeleport-Vorgang abgebrochen!");
				}
			} 
		}
		// Pad rule: an iron pressure plate at the feet with a redstone block directly below.
		// Example: looking due north gives direction (0,0,-1), times 3 gives (0,0,-3), and setting
		// Y to 0.7 gives velocity (0,0.7,-3).
		if ((p.getLocation().getBlock().getType() == Material.IRON_PLATE) && (p.getLocation().subtract(0.0D, 1.0D, 0.0D).getBlock().getType() == Material.REDSTONE_BLOCK)) {
			Vector v = p.getLocation().getDirection().multiply(3.0D).setY(0.7D);
			p.setVelocity(v);
			p.playEffect(p.getLocation(), Effect.SPELL, 30);
			p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 3, 1);
		}
		pl.saveConfig();
	} 

	/**
	 * Check if player takes Damage to stop
	 * @param e
	 */
	@EventHandler
	public void onPlayerDamage(EntityDamageEvent e) {
		if (!(e.getEntity() instanceof Player)) {
			return;
		}
		Player p = (Player)e.getEntity();
		BukkitScheduler ti = Bukkit.getServer().getScheduler();
		// Damage from any cause cancels a queued countdown, with the same cleanup and message as
		// moving.
		if ((ta.containsKey(p.getName())) && (ti.isQueued(ta.get(p.getName())))) {
			if (ta.containsKey(p.getName())) {
				ti.cancelTask(ta.get(p.getName()));
				ploc.remove(p.getName());
				ta.remove(p.getName());
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 15, 5);
				p.sendMessage(main.prefix + "§cTeleport-Vorgang abgebrochen!");
			}
		} 

	}
}
