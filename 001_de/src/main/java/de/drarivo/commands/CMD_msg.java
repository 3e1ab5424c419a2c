/*
 * Sends a private message for the command names msg, m, tell and r. The words after the target
 * name are joined and shown to both sender and recipient, with arrows marking the direction. An
 * offline target or fewer than two arguments gets an error or usage line with a bat sound.
 */
package de.drarivo.commands;

import de.drarivo.main.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_msg implements CommandExecutor{

	/**
	 * An instance field used as a buffer for the joined text. It is reset to empty after each send
	 * so the next call starts from nothing.
	 */
	String message = "";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("msg")||cmd.getName().equalsIgnoreCase("m")||cmd.getName().equalsIgnoreCase("tell")||cmd.getName().equalsIgnoreCase("r")) {
			if(args.length>=2) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target!=null) {
					// Starts at 1 to skip the target name; for example, args {Bob, hi, there}
					// builds "hi there ".
					for (int i = 1; i < args.length; i++) {
						message = message+args[i]+" ";
					}
					p.sendMessage(main.prefix+"§cIch §8➟ §c"+target.getName()+" §8● §9"+message);
					target.sendMessage(main.prefix+"§c"+p.getName()+" §8➟ §cIch §8● §9"+message);
					message="";
				} else {
					p.sendMessage(main.prefix+"§cDieser Spieler ist nicht online!");
					p.playSound(p.getLocation(), Sound.BAT_HURT, 1, 3);
				}
			} else {
				p.sendMessage(main.prefix+"§cNutze: /msg <Spieler> <Nachricht>");
				p.playSound(p.getLocation(), Sound.BAT_HURT, 1, 3);
			}
		}
		return true;
	}
	

}
