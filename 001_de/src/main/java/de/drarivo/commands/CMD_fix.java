/*
 * Re-sends players to clients to clear display glitches. With no argument every online player
 * hides and re-shows the sender; with one name only the sender reloads that player. It needs
 * skypvp.player, and any other argument count prints usage.
 */
package de.drarivo.commands;

import de.drarivo.main.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMD_fix implements  CommandExecutor, Listener {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player)sender;
        if (cmd.getName().equalsIgnoreCase("fix")) {
            if(p.hasPermission("skypvp.player")) {
                if (args.length == 0) {
                    // For each online player the sender is hidden and shown again, so that client
                    // receives the sender afresh. The self hide and show and the blindness inside
                    // the loop repeat once per online player.
                    for (Player all : Bukkit.getOnlinePlayers()) {
                        all.hidePlayer(p);
                        all.showPlayer(p);
                        p.hidePlayer(p);
                        p.showPlayer(p);
                        // 6 * 3 gives 18 ticks, just under one second at 20 ticks per second, with
                        // amplifier 3.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 6 * 3, 3));
                    }
                    p.sendMessage("§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l| §7Du hast dich gefixt!");
                    p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 1);
                    // False makes Bukkit also send the usage text for fix from plugin.yml, if one
                    // is set.
                    return false;
                } else if (args.length == 1) {
                    String targetname = args[0];
                    // Looks up an online player. If none matches, the typed name is reported as not online.
                    Player target = Bukkit.getPlayer(targetname);
                    if (target != null) {
                        // Only the sender's client reloads the target; other players are
                        // untouched.
                        p.hidePlayer(target);
                        p.showPlayer(target);
                        p.sendMessage("§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l| §7Du hast §a" + target.getName() + "§7 neu geladen!");
                        p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 1);
                    } else {
                        p.sendMessage("§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l| §7Der Spieler §a" + targetname + "§7 ist nicht online!");
                        p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
                    }
                } else {
                    p.sendMessage("§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l| §7Bitte nutze §a/fix §8[§cSpieler§8]");
                    p.sendMessage("§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l| §7Oder nur §a/fix");
                }
            }else{
                p.sendMessage(main.noPerms);
                p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
            }
        }
        return false;
    }
}
