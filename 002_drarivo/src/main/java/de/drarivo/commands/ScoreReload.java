/*
 * Builds a new sidebar scoreboard for the calling player from the config's heading and ten line
 * templates, filling in the player's name and the current money, deaths and kills read from three
 * YAML files. Nothing is cached: each call reloads the files and the config and replaces the
 * player's whole scoreboard.
 */
package de.drarivo.commands;

import de.drarivo.main.MainScore;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreReload implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 0) {
				
				File moneyFile = new File("plugins/Scoreboard", "money.yml");
				FileConfiguration moneyCfg = YamlConfiguration.loadConfiguration(moneyFile);
				// Money is keyed by the player's name, and a missing entry reads as 0.
				int money = moneyCfg.getInt(p.getName() + ".money");
				
				File todeFile = new File("plugins/Scoreboard", "tode.yml");
				FileConfiguration todeCfg = YamlConfiguration.loadConfiguration(todeFile);
				int tode = todeCfg.getInt(p + ".tode");
				
				File killsFile = new File("plugins/Scoreboard", "kills.yml");
				FileConfiguration killsCfg = YamlConfiguration.loadConfiguration(killsFile);
				int kills = killsCfg.getInt(p + ".kills");
				
				// Because each call gets a new scoreboard, the objective name below can never
				// already be registered on it.
				Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
				Objective objective = board.registerNewObjective("abcd", "abcd");
				
				objective.setDisplaySlot(DisplaySlot.SIDEBAR);
				// Config.Heading and every Config.Lines key are used without a null check, so each
				// one must be present in the config.
				objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Heading")));
				
				// Scores 10 down to 1 put L1 at the top and L10 at the bottom, because the sidebar
				// sorts by descending score. Entries are keyed by their text, so two lines that
				// resolve to the same text share one score and show only once.
				Score line1 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L1").replace("[Player]", p.getName())));
				line1.setScore(10);
				
				Score line2 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L2").replace("[Player]", p.getName())));
				line2.setScore(9);
				
				Score line3 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L3")));
				line3.setScore(8);
				
				// The number is appended after the colour codes are translated. With L4 set to
				// "&7Geld: " and 250 money, the entry becomes the coloured label, then 250, then a
				// bold green dollar sign.
				Score line4 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L4").replace("[Player]", p.getName())) + money + "§a§l$");
				line4.setScore(7);
				
				Score line5 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L5").replace("[Player]", p.getName())));
				line5.setScore(6);
				
				Score line6 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L6").replace("[Player]", p.getName())) + tode);
				line6.setScore(5);
				
				Score line7 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L7").replace("[Player]", p.getName())));
				line7.setScore(4);
				
				Score line8 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L8").replace("[Player]", p.getName())) + kills);
				line8.setScore(3);
				
				Score line9 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L9").replace("[Player]", p.getName())));
				line9.setScore(2);
				
				Score line10 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L10").replace("[Player]", p.getName())));
				line10.setScore(1);
				
				// Setting the board replaces whatever scoreboard the player saw before.
				p.setScoreboard(board);
				
				p.sendMessage("§aDein Scoreboard wurde §6aktualiesiert§a!");
				
			} else {
				
				// Any argument at all gets the configured wrong-usage message instead of a
				// refresh.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Wrong-Usage")));
				
			}
			
		} else {
			
			sender.sendMessage("Du musst ein Spieler sein!");
			
		}
		return true;
	}

}
