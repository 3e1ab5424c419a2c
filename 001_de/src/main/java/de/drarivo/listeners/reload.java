/*
 * Intercepts player commands before they run. One handler rejects any command without a help
 * topic. The other turns /rl or /reload from an operator who has skypvp.admin into a kick of every
 * player followed by a server reload.
 */
package de.drarivo.listeners;

import de.drarivo.main.main;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

public class reload implements Listener {

// commands without a help topic count as unknown
@EventHandler(priority = EventPriority.NORMAL)
public void onUnknown(PlayerCommandPreprocessEvent event){

 // Skips commands another listener has already cancelled.
 if(!event.isCancelled()){

  Player p = event.getPlayer();

  // Only the first word is looked up, slash kept, e.g. "/spawn home" becomes "/spawn".
  String msg = event.getMessage().split(" ")[0];

  HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(msg);

  if(topic==null){
   p.sendMessage(main.prefix + "§7Der Befehl '§a" + msg + "§7' wurde nicht gefunden!");
   p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 1);
   p.playEffect(p.getLocation(), Effect.FIREWORKS_SPARK, 100);
   event.setCancelled(true);
  }

 }

}

@EventHandler(priority = EventPriority.NORMAL)
public void Reload(PlayerCommandPreprocessEvent e) {
	Player p = e.getPlayer();
	String command = e.getMessage();
	
	
	
		if(p.hasPermission("skypvp.admin")) {
			// The whole message must match ignoring case, so "/reload now" is not caught. The
			// player needs both the permission and operator status.
			if(command.equalsIgnoreCase("/rl") || command.equalsIgnoreCase("/reload")) {
				if(p.isOp()) {
					// Cancelling keeps the server from dispatching the command itself.
					e.setCancelled(true);
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.LEVEL_UP, 3, 1);
						all.kickPlayer("§8§m----------------------------------------\n" 
						+ main.prefix + "§7Der Server muss §3neu geladen§7 werden!\n"
						+ "§3Warte einen Moment§7, bis du wieder connectest!\n§8§m----------------------------------------");
					}
					// reload once, after every player has been kicked
					Bukkit.reload();
					
					}
				}
			}
				
			}

}
