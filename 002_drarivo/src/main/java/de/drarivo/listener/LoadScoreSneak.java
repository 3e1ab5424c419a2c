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
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Rebuilds the sidebar from the stored files whenever the player starts sneaking (the event fires
 * before the state changes and carries the new one), so it shows counts that changed since join.
 */
public class LoadScoreSneak implements Listener {

    public LoadScoreSneak(){
    }

    @EventHandler
    public void loadScore(final PlayerToggleSneakEvent e) {
        Player p = e.getPlayer();
        // Only the press starts a rebuild; releasing sneak leaves the current board in place.
        if(e.isSneaking()) {
            File file = new File("plugins/Scoreboard", "money.yml");
            // The files are re-read from disk on every press, so counts saved by other listeners
            // since the last rebuild appear; a missing file or key reads as 0.
            FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
            int money = cfg.getInt(p.getName() + ".money");
            File file1 = new File("plugins/Scoreboard", "tode.yml");
            FileConfiguration cfg1 = YamlConfiguration.loadConfiguration(file1);
            // Death and kill keys use the Player object's string form rather than its name, the
            // same form Deaths uses when it writes tode.yml, so reader and writer have to build
            // the key the same way.
            int tode = cfg1.getInt(p + ".tode");
            File file2 = new File("plugins/Scoreboard", "kills.yml");
            FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);
            int kills = cfg2.getInt(p + ".kills");
            // A new board per call keeps the fixed objective name from clashing, since registering
            // the same name twice on one board fails.
            Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
            Objective objective = board.registerNewObjective("abcd", "abcd");
            objective.setDisplaySlot(DisplaySlot.SIDEBAR);
            objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Heading")));
            Score score1 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L1").replace("[Player]", p.getName())));
            // The sidebar sorts entries by descending score, so 10 down to 1 puts L1 at the top
            // and L10 at the bottom; lines whose final text is identical share one entry, and the
            // later score wins.
            score1.setScore(10);
            Score score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L2").replace("[Player]", p.getName())));
            score2.setScore(9);
            Score score3 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L3")));
            score3.setScore(8);
            // The money figure and a bold green dollar sign follow the translated text, e.g. L4
            // '&7Money: ' with 250 stored shows as '§7Money: 250§a§l$'.
            Score score4 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L4").replace("[Player]", p.getName())) + money + "§a§l$");
            score4.setScore(7);
            Score score5 = objective.getScore(ChatColor.translateAlternateColorCodes('&', MainScore.getPlugin().getConfig().getString("Config.Lines.L5").replace("[Player]", p.getName())));
            score5.setScore(6);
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
            p.setScoreboard(board);
        }
    }

}
