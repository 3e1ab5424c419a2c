/*
 * Handles player deaths on a Bukkit server by penalising the victim and, when another player made
 * the kill, rewarding and announcing the killer. onDeath reads the killer's kill and killstreak
 * counts from stats before it updates them, then adds one to its local copies. It checks those
 * local values against fixed milestones for rank messages, streak broadcasts and effects, a reward
 * sword, a bounty payout and an achievement. Counters and coins go through stats and RankList
 * points, while bounty and achievement flags are read from the cfg objects of PlayerKopfgeld and
 * PlayerAchievements. The command handler reports the sender's killstreak from the same stats
 * source.
 */
package de.drarivo.listeners;

import com.connorlinfoot.titleapi.TitleAPI;

import de.drarivo.main.PlayerAchievements;
import de.drarivo.main.PlayerKopfgeld;
import de.drarivo.main.main;

import java.util.Arrays;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import utils.RankList;

/**
 * Acts both as the death listener and as the executor of a command that shows the sender their
 * killstreak.
 */
public class Kill implements Listener, CommandExecutor {

	public static int onKill(UUID uuid) {

		return 0;

	}

	@SuppressWarnings("unlikely-arg-type")
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Player k = e.getEntity().getKiller();

		// Both counts are read before this death is recorded, so they hold the killer's totals
		// from before this kill. With no killer they fall back to 0, but that branch returns
		// before they are used.
		double kills = k != null ? stats.getKill(k.getUniqueId()) : 0;
		double killstreak = k != null ? stats.getKillstreak(k.getUniqueId()) : 0;

		// Same value as k; a null killer (fall damage, lava and the like) takes the else branch.
		if (p.getKiller() != null) {

			e.setDeathMessage("");
			
			double health = e.getEntity().getKiller().getHealth();
			// Bukkit health is counted in half-hearts, so halving gives hearts: a killer at 15.0
			// health gets 7.5, which Math.round turns into 8 and which prints as "8.0" because the
			// variable is a double.
			health = health / 2;
			health = Math.round(health);

			// Local increments that bring the stored pre-kill values up to what they will be after
			// the stats calls below, so the milestone checks see the count that includes this
			// kill.
			killstreak = killstreak + 1;
			kills = kills + 1;

			// Victim side: five RankList points and one coin are taken, and stats is told of the
			// death through both of its death methods.
			RankList.removePoints(p, 5);
			stats.addDeaths(p.getUniqueId());
			stats.addDeath(p.getUniqueId());
			stats.removeCoins(p.getUniqueId(), 1);
			
			// Writes 0 under the victim's ".kill" key directly in stats.config, bypassing the
			// stats methods.
			stats.config.set(p.getUniqueId() + ".kill", 0);

			// Every online player, victim and killer included, sees the kill in their action bar
			// rather than in chat.
			for (final Player all : Bukkit.getOnlinePlayers()) {

				main.sendActionBar(all, "§c"+p.getName()+"§7 wurde getötet von §a" + k.getName());

			}

			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1F, 1F);

			TitleAPI.sendTitle(k, 30, 30, 30, "§8+ §910 §7Coins", "");

			// Killer side: ten RankList points plus one call each to stats' killstreak, kill and
			// coin increments.
			RankList.addPoints(k, 10);
			stats.addKillstreak(k.getUniqueId());
			stats.addKill(k.getUniqueId());
			stats.addCoins(k.getUniqueId());

			k.playSound(k.getLocation(), Sound.LEVEL_UP, 1F, 1F);

			// Duration 100 ticks is five seconds at the normal 20 ticks per second; amplifier 1
			// means level II.
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 1));

			k.sendMessage(main.prefix + "§7 Du hast §a" + p.getDisplayName() + "§7 mit §e" + health + " ❤ §7getötet! §8[§a+3 Coins§8]");
			p.sendMessage(main.prefix + "§a " + k.getDisplayName() + " §8[§6" + health + "❤§8] §7hat dich getötet! §8[§c-1 Coin§8]");

		} else {

			stats.addDeath(p.getUniqueId());
			stats.removeCoins(p.getUniqueId(), 1);

			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1F, 1F);
			p.sendMessage(main.prefix + " §7Du bist gestorben! §8[§c-1 Coin§8]");

			// no killer: the rewards below all need one
			return;
		}

		// Rank milestones: the double-sided range selects exactly one whole count, here 20. A
		// stored 19 becomes 20 above and enters this branch, and 21 does not. After 20 the
		// thresholds run 50, 100, 200 and on, doubling up to 6400, so each rank message appears
		// only on the kill that reaches it.
		if (kills > 19 && kills < 21) {

			k.sendMessage(main.prefix + "§7Du bist nun §bAmateur§7. Da du schon §620 Kills §7hast.");
			// Only this first rank plays a sound to the killer; the higher ranks send messages
			// alone.
			k.playSound(k.getLocation(), Sound.LEVEL_UP, 1F, 3F);

			for (Player all : Bukkit.getOnlinePlayers()) {

				all.sendMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7ist nun §bAmateur§7.");

			}

		}

		if (kills > 49 && kills < 51) {

			k.sendMessage(main.prefix + "§7Du bist nun §bSurvivor§7. Da du schon §650 Kills §7hast.");

			for (Player all : Bukkit.getOnlinePlayers()) {

				all.sendMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7ist nun §bSurvivor§7.");

			}

		}

		if (kills > 99 && kills < 101) {

			k.sendMessage(main.prefix + "§7Du bist nun §bEpic§7. Da du schon §650 Kills §7hast.");

			for (Player all : Bukkit.getOnlinePlayers()) {

				all.sendMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7ist nun §bEpic§7.");

			}

		}

		if (kills > 199 && kills < 201) {

			k.sendMessage(main.prefix + "§7Du bist nun §bUltimate§7. Da du schon §650 Kills §7hast.");

			for (Player all : Bukkit.getOnlinePlayers()) {

				all.sendMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7ist nun §bUltimate§7.");

			}

		}

		if (kills > 399 && kills < 401) {

			k.sendMessage(main.prefix + "§7Du bist nun §bLegende§7. Da du schon §650 Kills §7hast.");

			for (Player all : Bukkit.getOnlinePlayers()) {

				all.sendMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7ist nun §bLegende§7.");

			}

		}

		if (kills > 799 && kills < 801) {

			k.sendMessage(main.prefix + "§7Du bist nun §bPro§7. Da du schon §650 Kills §7hast.");

			for (Player all : Bukkit.getOnlinePlayers()) {

				all.sendMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7ist nun §bPro§7.");

			}

		}

		if (kills > 1599 && kills < 1601) {

			k.sendMessage(main.prefix + "§7Du bist nun §bImmortal§7. Da du schon §650 Kills §7hast.");

			for (Player all : Bukkit.getOnlinePlayers()) {

				all.sendMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7ist nun §bImmortal§7.");

			}

		}

		if (kills > 3199 && kills < 3201) {

			k.sendMessage(main.prefix + "§7Du bist nun §bExtreme§7. Da du schon §650 Kills §7hast.");

			for (Player all : Bukkit.getOnlinePlayers()) {

				all.sendMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7ist nun §bExtreme§7.");

			}

		}

		if (kills > 6399 && kills < 6401) {

			k.sendMessage(main.prefix + "§7Du bist nun §bGod§7. Da du schon §650 Kills §7hast.");

			for (Player all : Bukkit.getOnlinePlayers()) {

				all.sendMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7ist nun §bGod§7.");

			}

		}

		// Streak milestones every five kills up to 100, each matched exactly the same way as the
		// ranks. A stored streak of 4 becomes 5 and broadcasts here. Five gives Speed, 10 and 15
		// give Speed and Regeneration, and 20 onward give Absorption and Regeneration, all for
		// five seconds at level II.
		if (killstreak > 4 && killstreak < 6) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b5");
			Bukkit.broadcastMessage("");
			k.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 1));

		}

		if (killstreak > 9 && killstreak < 11) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b10");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 14 && killstreak < 16) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b15");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 19 && killstreak < 21) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b20");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 24 && killstreak < 26) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b25");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 29 && killstreak < 31) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b30");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 34 && killstreak < 36) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b35");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 39 && killstreak < 41) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b40");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 44 && killstreak < 46) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b45");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 49 && killstreak < 51) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b50");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 54 && killstreak < 56) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b55");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 59 && killstreak < 61) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b60");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 64 && killstreak < 66) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b65");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 69 && killstreak < 71) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b70");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 74 && killstreak < 76) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b75");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 79 && killstreak < 81) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b80");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 84 && killstreak < 86) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b85");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 89 && killstreak < 91) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b90");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		if (killstreak > 94 && killstreak < 96) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b95");
			Bukkit.broadcastMessage("");

			k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 1));
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));

		}

		// The last streak milestone: the server is told the maximum is reached, all online players
		// hear the dragon sound, and the killer is given the sword built below.
		if (killstreak > 99 && killstreak < 101) {

			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §6" + k.getName() + " §7hat eine Killstreak von §b100");
			Bukkit.broadcastMessage(main.prefix + "§6Er hat damit, die maximale Killstreak erreicht!");
			Bukkit.broadcastMessage("");

			k.sendMessage(main.prefix + "§7Du hast das §cKillstreak König §7Schwert erhalten!");

			k.playSound(k.getLocation(), Sound.ENDERDRAGON_HIT, 1F, 3F);

			for(final Player all : Bukkit.getOnlinePlayers()) {

			all.playSound(all.getLocation(), Sound.ENDERDRAGON_HIT, 1F, 3F);

		}
		
				// Sword enchants are Sharpness V, Fire Aspect II, Knockback II and Unbreaking III.
				// The true flag lets addEnchant accept a level beyond the normal cap.
				ItemStack s1 = new ItemStack(Material.DIAMOND_SWORD);
				ItemMeta m1 = s1.getItemMeta();
				m1.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
				m1.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
				m1.addEnchant(Enchantment.KNOCKBACK, 2, true);
				m1.addEnchant(Enchantment.DURABILITY, 3, true);
				m1.setDisplayName("§cKillstreak König!");
				m1.setLore(Arrays.asList("", "§7§oDieses Item erhält man", "wenn man eine Killstreak von §b100 §7hat"));
				s1.setItemMeta(m1);	

		// addItem returns the items that did not fit, and that result is not used here, so with a
		// full inventory the sword does not reach the killer.
		k.getInventory().addItem(s1);
		
		}

		// /kopfgeld sets the victim's flag to false; a missing flag counts as no open bounty.
		if (PlayerKopfgeld.cfg.getBoolean("PlayerData." + p.getUniqueId() + ".Kopfgeld", true) != true) {

			// The victim is passed to PlayerKopfgeld while the killer's UUID goes to stats, so the
			// two halves of the bounty are handled by different objects.
			PlayerKopfgeld.addKopfgeld(p);

			stats.addCoinsFromKopfgeld(k.getUniqueId());

			for (final Player all : Bukkit.getOnlinePlayers()) {

				all.sendMessage("");
				all.sendMessage(main.prefix + "§7Der Spieler §a" + k.getName() + "§7 hat das §cKopfgeld §7von §6" + p.getName() + "§7 bekommen!");
				all.sendMessage("");

			}

			k.sendMessage(main.prefix + "§7Du hast das §cKopfgeld, dass auf §a" + p.getName() + "§7 gesetzt wurde bekommen!");

		}

		// The outer test needs at least 500 kills and an achievement flag that is not true; a
		// missing key reads as false and so passes. The inner test limits the PlayerAchievements
		// call to the kill that makes exactly 500, while the 100 coins, broadcast and banner below
		// run on every kill this outer test lets through.
		if (PlayerAchievements.cfg.getBoolean("PlayerData." + k.getUniqueId() + ".fünfhundertCoins") != true && kills > 499) {

			if (kills < 501) {

				PlayerAchievements.fünfhundertCoins(k);

			}

			// Grants 100 coins through buyCoins, the only call here that passes an amount for the
			// killer.
			stats.buyCoins(k.getUniqueId(), 100);

			for(final Player all : Bukkit.getOnlinePlayers()) {

			all.sendMessage("");
			all.sendMessage("");

			all.sendMessage(main.prefix + "§7Der Spieler §a" + k.getName() + "§7 hat das §6Achievement §cKiller §7erhalten!");

			all.sendMessage("");
			all.sendMessage("");

		}
			
			// The killer hears the sound, but it is played at the victim's death location.
			k.playSound(p.getLocation(), Sound.LEVEL_UP, 1F, 3F);
			// Banner lines framing the achievement text sent to the killer only; the broadcast
			// above went to everyone.
			k.sendMessage("§6§k||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||"); 
			k.sendMessage("");
			k.sendMessage("§3Du hast das Achievement §eKiller §3erzielt! §8[§f+§a100 Coins§8]");
			k.sendMessage("");
			k.sendMessage("§6§k||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||"); 		
			
		}

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Senders that are not players get a short refusal. Returning true still marks the command
		// as handled, so Bukkit shows no usage text.
		if(!(sender instanceof Player)){
			sender.sendMessage("Nein!");
			return true;
		}
		Player p = (Player) sender;
		// Shows the value of getKillstreak, the same counter the streak checks in onDeath use.
		double killstreak = stats.getKillstreak(p.getUniqueId());

		// The value is a double, so a streak of 3 prints as "3.0".
		p.sendMessage(main.prefix + "§7Deine Killstreak beträgt§8: §c" + killstreak);

		return true;
	}

}
