/*
 * Builds a sidebar scoreboard and a set of rank teams for one player, then shows it to them. The
 * field sb is set up before the constructor body runs, so the constructor fills a fresh board with
 * a titled sidebar objective, three stat teams and fifteen rank teams with colour prefixes.
 * sendToPlayer must be called afterwards. It zeroes the stat suffixes, puts every online player
 * into one rank team by permission, shows the board, and stores it in BackEnd.scoreboard under the
 * viewer's UUID.
 */
package de.drarivo.main;

import de.drarivo.listeners.stats;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class EpicScoreboard {

	public EpicScoreboard(Player p) {
		// Sidebar lines are sorted by score with the highest on top, so the scores 12 down to 0
		// fix the order of the lines below.
		Objective o = sb.registerNewObjective("dummy", "stats");
		PermissionsEx.getUser(p);
		
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		o.setDisplayName("§aS K Y T I M E P V P");
	    // Entries are keyed by their text, so each spacer line uses a different number of spaces:
	    // empty, then five, four, three and two. Two equal strings would share one score, and only
	    // one line would show.
	    o.getScore("").setScore(12);
		o.getScore("§7SERVER").setScore(11);
		o.getScore("§8➥ §bSkyPvP").setScore(10);
		o.getScore("     ").setScore(9);
		o.getScore("§7SKYTIMECOINS").setScore(8);
		// The coin count here and the online count below are built into the entry text when the
		// object is created, so they do not change later on this board.
		o.getScore("§8➥ §e" + stats.getCoins(p.getUniqueId())).setScore(7);
		o.getScore("    ").setScore(6);
		o.getScore("§7ONLINE").setScore(5);
		o.getScore("§8➥ §a" + Bukkit.getOnlinePlayers().size() + "/" + Bukkit.getMaxPlayers()).setScore(4);
		o.getScore("   ").setScore(3);
		o.getScore("§7FORUM").setScore(2);
		o.getScore("§8➥ §aforum.example/forum").setScore(1);
		o.getScore("  ").setScore(0);
				
		// Each stat team holds one fixed entry string, and sendToPlayer writes the value into the
		// team suffix rather than changing the entry text.
		Team kills = sb.registerNewTeam("kills");
		Team killstreak = sb.registerNewTeam("killstreak");
		Team deaths = sb.registerNewTeam("deaths");
		
		kills.addEntry("  Â§6Kills: ");
		killstreak.addEntry("  Â§6Killstreak: ");
		deaths.addEntry("  Â§6Deaths: ");
		
		// The four-digit numbers give the team names a fixed alphabetical order that follows rank,
		// from 0000Owner to 0014Spieler.
		Team owner = sb.registerNewTeam("0000Owner");
		Team admin = sb.registerNewTeam("0001Admin");
		Team srmod = sb.registerNewTeam("0002SrMod");
		Team mod = sb.registerNewTeam("0003Mod");
		Team sup = sb.registerNewTeam("0004Sup");
		sb.registerNewTeam("0005Dev");
		Team builder = sb.registerNewTeam("0006Builder");
		Team azubi = sb.registerNewTeam("0007Azubi");
		Team developer = sb.registerNewTeam("0008Developer");
		Team youtuber = sb.registerNewTeam("0009Youtuber");
		Team champion = sb.registerNewTeam("0010Champion");
		Team master = sb.registerNewTeam("0011Master");
		Team elite = sb.registerNewTeam("0012Elite");
		Team vip = sb.registerNewTeam("0013VIP");
		Team player = sb.registerNewTeam("0014Spieler");
		
		owner.setPrefix("§4Owner §8︳ §7");
		admin.setPrefix("§4Admin §8︳ §7");
		srmod.setPrefix("§cSrMod §8︳ §7");
		mod.setPrefix("§cMod §8︳ §7");
		sup.setPrefix("§9Sup §8︳ §7");
		builder.setPrefix("§2B §8︳ §7");
		developer.setPrefix("§bDev §8︳ §7");
		azubi.setPrefix("§bAzubi §8︳ §7");
		youtuber.setPrefix("§5YT §8︳ §7");
		champion.setPrefix("§eChamp §8︳ §7");
		master.setPrefix("§dMaster §8︳ §7");
		elite.setPrefix("§6Elite §8︳ §7");
		vip.setPrefix("§aVIP §8︳ §7");
		player.setPrefix("§7Spieler §8︳ §7");
		
	}
	
	/**
	 * Each instance owns its own new board, so the team and objective names registered in the
	 * constructor cannot clash with another player's board.
	 */
	public Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
	
	public void sendToPlayer(final Player p) {
	
		// Resets the three stat values to 0 every time the board is sent.
		sb.getTeam("kills").setSuffix("0");
		sb.getTeam("killstreak").setSuffix("0");
		sb.getTeam("deaths").setSuffix("0");
		
		// each online player joins the team of the highest rank they have permission for
		for(Player player : Bukkit.getOnlinePlayers()) {
			if(player.hasPermission("skypvp.owner")) {
				sb.getTeam("0000Owner").addEntry(player.getName());
			} else {
				if(player.hasPermission("skypvp.admin")) {
					sb.getTeam("0001Admin").addEntry(player.getName());
				} else {
					if(player.hasPermission("skypvp.srmod")) {
						sb.getTeam("0002SrMod").addEntry(player.getName());
					} else {
						if(player.hasPermission("skypvp.mod")) {
							sb.getTeam("0003Mod").addEntry(player.getName());
						} else {
							if(player.hasPermission("skypvp.sup")) {
								sb.getTeam("0004Sup").addEntry(player.getName());
							} else {
								if(player.hasPermission("skypvp.dev")) {
									sb.getTeam("0008Developer").addEntry(player.getName());
								} else {
									if(player.hasPermission("skypvp.builder")) {
									sb.getTeam("0006Builder").addEntry(player.getName());
									} else {
										if(player.hasPermission("skypvp.azubi")) {
											sb.getTeam("0007Azubi").addEntry(player.getName());
										} else {
											if(player.hasPermission("skypvp.youtuber")) {
												sb.getTeam("0009Youtuber").addEntry(player.getName());
											} else if(player.hasPermission("skypvp.champion")) {
												sb.getTeam("0010Champion").addEntry(player.getName());
											} else {
												if(player.hasPermission("skypvp.master")) {
													sb.getTeam("0011Master").addEntry(player.getName());
												} else {
													if(player.hasPermission("skypvp.elite")) {
														sb.getTeam("0012Elite").addEntry(player.getName());
													} else {
														if(player.hasPermission("skypvp.vip")) {
															sb.getTeam("0013VIP").addEntry(player.getName());
														} else {
															// A player with none of the checked permissions
															// falls through to the 0014Spieler team.
															sb.getTeam("0014Spieler").addEntry(player.getName());
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		p.setScoreboard(sb);
		// A later board for the same UUID replaces this one in the shared map.
		BackEnd.scoreboard.put(p.getUniqueId(), this);
		
	}
	
}
