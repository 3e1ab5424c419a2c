/*
 * Files a report against an online player. Senders with skypvp.player give a target and a reason,
 * and the reason words are joined. Each online holder of skypvp.sup then receives a framed notice
 * with the reporter, reason and target, plus a clickable line that runs /tp to the target. The
 * reporter then gets a confirmation. Missing arguments, an offline target or a missing permission
 * each end with a message and an anvil sound.
 */
package de.drarivo.commands;

import de.drarivo.main.main;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_report implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("report")) {
			if(p.hasPermission("skypvp.player")) {
				if(args.length>=2) {
					if(Bukkit.getPlayer(args[0])!=null) {
						String reason = "";
						// Words after the target are joined, each followed by a space; for
						// example, {Bob, fly, hack} gives "fly hack ".
						for (int i = 1; i < args.length; i++) {
							reason = reason+args[i]+" ";
						}
						for(Player all : Bukkit.getOnlinePlayers()) {
							// A fresh component is built for each online player but filled and
							// sent only for staff.
							TextComponent tc = new TextComponent();
							if(all.hasPermission("skypvp.sup")) {
								all.sendMessage(main.prefix+"§7§m                                     ");
								all.sendMessage(main.prefix+"§1");
								all.sendMessage(main.prefix+"§7Report von§8: §3"+p.getName());
								all.sendMessage(main.prefix+"§7Grund§8: §c"+reason);
								all.sendMessage(main.prefix+"§7Report gegen§8: §3"+args[0]);
								tc.setText(main.prefix+"§a[KLICKER HIER] §7Um dich zu ihm zu tpn.");
								// The teleport command uses the name as typed in args[0], not the
								// matched player's own name.
								tc.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tp "+args[0]));
								all.spigot().sendMessage(tc);
								all.sendMessage(main.prefix+"§2");
								all.sendMessage(main.prefix+"§7§m                                     ");
								all.playSound(all.getLocation(), Sound.ARROW_HIT, 3, 1);
							}
						}
						// Sent after the loop, whether or not any staff member received the
						// report.
						p.sendMessage(main.prefix+"§a Report erstellt!");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 1);
					} else {
						p.sendMessage(main.prefix+"§7 Der Spieler §e"+args[0]+"§7 ist nicht online!");
						p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
					}
				} else {
					p.sendMessage(main.prefix+"§7 Gib §a/Report §8<§eSpieler§8> <§eGrund§8> §7an!");
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
				}
			} else {
				p.sendMessage(main.noPerms);
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
			}
		}
		return true;
	}

}
