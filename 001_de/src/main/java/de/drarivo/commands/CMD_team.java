/*
 * Relays a message to every online player with permission skypvp.azubi, which the sending player
 * must also have. Each recipient, the sender included, hears an arrow-hit sound.
 */
package de.drarivo.commands;

import de.drarivo.main.main;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class CMD_team implements CommandExecutor, Listener{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// startsWith accepts any command name beginning with "team", not only an exact match.
		if(cmd.getName().startsWith("team")){
			if(sender instanceof Player){
				Player p = (Player)sender;
				if(p.hasPermission("skypvp.azubi")){
					if(args.length > 0){
						String nachricht = "";
						// Each argument gets a leading space, so /team hi all builds " hi all",
						// and that first space is what separates the dash from the text in the
						// final line.
						for(int i = 0; i < args.length; i++){
							nachricht += " " + args[i];
						}
						for(Player p1 : Bukkit.getOnlinePlayers()){
							if(p1.hasPermission("skypvp.azubi")){
								p1.sendMessage("§8§l| §eTeamChat§8§l| §a" + p.getName()+"§8 -§f" + nachricht);
								p1.playSound(p1.getLocation(), Sound.ARROW_HIT, 3, 1);
								
							}
						}
						return true;
					}else {
						p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 3, 1);
						p.sendMessage(main.prefix + "§7Gib §a/team <Nachricht>§7 ein!");
						p.sendMessage(main.prefix + "§7");
						p.playEffect(p.getLocation(), Effect.SPELL, 1000);
					}
				} else {
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
					p.sendMessage(main.prefix + "§7Du bist kein Teammitglied!");
				}
			}
		}
		
		// Returning false makes Bukkit also send the command's usage text after every call
		// but a sent message, which returns true above.
		return false;
	}


}
