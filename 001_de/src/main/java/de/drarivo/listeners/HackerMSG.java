/*
 * Cancels chat messages that consist solely of one of six cheating-related words, ignoring case.
 * In their place the sender privately gets an anvil sound and advice to report suspected cheaters
 * to the staff.
 */
package de.drarivo.listeners;

import de.drarivo.main.main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class HackerMSG implements Listener {
  
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		
		Player p = e.getPlayer();
		String msg = e.getMessage();
		
		// "der hackt" passes, since the whole message must equal one of the words.
		if(msg.equalsIgnoreCase("hacks") || msg.equalsIgnoreCase("hacker") || msg.equalsIgnoreCase("hackt")
		 || msg.equalsIgnoreCase("cheatet") || msg.equalsIgnoreCase("cheater") || msg.equalsIgnoreCase("cheats")){
	  
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3f, 2f);
			p.sendMessage(main.prefix + "§7Wenn du der Auffassung bist, dass jemand hackt," +
					" solltest du dich an die Moderatoren wenden. Solltest du immernoch Bedenken haben," +
					" wende dich an die Serverinhaber!");
		}
		
	}
	
	
  
}
