/*
 * Controls a server-wide chat mute held in one static flag. The globalmute command toggles it with
 * no argument or sets it with an or aus, and the chat listener cancels messages while it is set.
 * Turning the mute on or off broadcasts chat lines and also sends a title to each online player.
 * Only senders with skypvp.sup reach any of this. The usage lines, firework effect and sound are
 * sent on each permitted call before the arguments are read.
 */
package de.drarivo.commands;

import com.connorlinfoot.titleapi.TitleAPI;

import de.drarivo.main.main;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class CMD_mute implements CommandExecutor, Listener{
	
	/**
	 * Static, so each instance of this class, whether used as the command or the listener, reads
	 * and writes the same state.
	 */
	private static boolean globalmute = false; 

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("skypvp.sup")) {
			if(cmd.getName().equalsIgnoreCase("globalmute")) {
				p.sendMessage(main.prefix+"§2An: §a/globalmute an");
				p.sendMessage(main.prefix+"§4Aus: §c/globalmute aus");
				p.playEffect(p.getLocation(), Effect.FIREWORKS_SPARK, 100);
				p.playSound(p.getLocation(), Sound.ARROW_HIT, 3, 1);
				// No argument flips whatever the current state is.
				if(args.length==0) {
					if(globalmute) {
						deactivateGlobalMute();
						for(Player all : Bukkit.getOnlinePlayers()) {
							TitleAPI.sendFullTitle(all, 30, 30, 30, "§eGlobalMute:", "§6deaktiviert!");
						}
					} else {
						activateGlobalMute();
						for(Player all : Bukkit.getOnlinePlayers()) {
							TitleAPI.sendFullTitle(all, 30, 30, 30, "§eGlobalMute:", "§6aktiviert!");
						}
					}
				}
				else if(args.length==1) {
					if(args[0].equalsIgnoreCase("an")) {
						activateGlobalMute();
						for(Player all : Bukkit.getOnlinePlayers()) {
							TitleAPI.sendFullTitle(all, 30, 30, 30, "§eGlobalMute:", "§6aktiviert!");
						}
					}
					else if(args[0].equalsIgnoreCase("aus")) {
						deactivateGlobalMute();
						for(Player all : Bukkit.getOnlinePlayers()) {
							TitleAPI.sendFullTitle(all, 30, 30, 30, "§eGlobalMute:", "§6deaktiviert!");
						}
					}
				}
			}
		} else {
			p.sendMessage(main.noPerms);
			p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
		}
		return false;
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if(globalmute) {
			// Operators with the mute permission may still chat
			if(p.isOp() && p.hasPermission("skypvp.mute")) {
				return;
			}
			// A cancelled chat event is not delivered to other players, and this code sends the
			// writer no notice.
			e.setCancelled(true);
		}
	}
	
	private void activateGlobalMute() {
		globalmute = true;
		Bukkit.broadcastMessage(main.prefix+"§7Der GlobalMute ist jetzt §aaktviert!");
	}
	
	private void deactivateGlobalMute() {
		globalmute = false;
		// These lines carry only a color code, so they show as blank spacer lines around the
		// notice.
		Bukkit.broadcastMessage("§8");
		Bukkit.broadcastMessage("§8");
		Bukkit.broadcastMessage(main.prefix+"§7Der Globalmute ist jetzt §cdeaktivert!");
		Bukkit.broadcastMessage("§8");
		Bukkit.broadcastMessage(main.prefix+"§aDu kannst nun wieder schreiben!");
		Bukkit.broadcastMessage("§8");
		Bukkit.broadcastMessage("§8");
	}

}
