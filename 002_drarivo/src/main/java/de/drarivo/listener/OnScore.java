/*
 * Builds the same ten-line sidebar as the sneak listener, but only once, when a player joins. It
 * reads money, deaths and kills from the YAML files under plugins/Scoreboard, fills in the
 * configured heading and lines, and assigns the new board to the player. Nothing here runs again,
 * so the counts shown stay as they were at join until another rebuild replaces the board.
 */
package de.drarivo.listener;

import de.drarivo.main.MainScore;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class OnScore implements Listener{

    int sched;

    public OnScore(){
    }

    @EventHandler
    public void onScore(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        File file = new File("plugins/Scoreboard", "money.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Money is keyed by player name, as '<name>.money', while the next two reads key on the
        // Player object's string form; a missing file or key reads as 0.
        int money = cfg.getInt(p.getName() + ".money");
        File file1 = new File("plugins/Scoreboard", "tode.yml");
        FileConfiguration cfg1 = YamlConfiguration.loadConfiguration(file1);
        int tode = cfg1.getInt(p + ".tode");
        File file2 = new File("plugins/Scoreboard", "kills.yml");
        FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);
        int kills = cfg2.getInt(p + ".kills");
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        // The objective is registered on the board created just above, so its fixed name cannot
        // already exist there.
        Objective objective = board.registerNewObjective("abcd", "abcd");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Heading")));
        Score score1 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L1").replace("[Player]", p.getName())));
        // The sidebar sorts entries by descending score, so the values 10 to 1 set the order from
        // top to bottom.
        score1.setScore(10);
        Score score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L2").replace("[Player]", p.getName())));
        score2.setScore(9);
        // L3 skips the [Player] substitution the other lines get, so a placeholder written there
        // stays literal.
        Score score3 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L3")));
        score3.setScore(8);
        Score score4 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L4").replace("[Player]", p.getName())) + money + "§a§l$");
        score4.setScore(7);
        Score score5 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L5").replace("[Player]", p.getName())));
        score5.setScore(6);
        // The death count is appended after the translated text, so its digits take whatever
        // colour the line ends in; 3 deaths with '&cDeaths: ' yields '§cDeaths: 3'.
        Score score6 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L6").replace("[Player]", p.getName())) + tode);
        score6.setScore(5);
        Score score7 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L7").replace("[Player]", p.getName())));
        score7.setScore(4);
        Score score8 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L8").replace("[Player]", p.getName())) + kills);
        score8.setScore(3);
        Score score9 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L9").replace("[Player]", p.getName())));
        score9.setScore(2);
        Score score10 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L10").replace("[Player]", p.getName())));
        score10.setScore(1);
        // Setting the board replaces the player's previous one, so a later rebuild drops this
        // board entirely.
        p.setScoreboard(board);

    }

}
