/*
 * When a player holding skypvp.admin writes a sign whose first line is [ST] or [GELD], ignoring
 * case, the sign's text is rewritten into a preset free-sign or change-sign layout. Other players
 * who write either tag get the shared no-permission response.
 */
package de.drarivo.listeners;

import de.drarivo.main.main;
import de.drarivo.methods.NOPERMS;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class FreeSigns implements Listener {
	
	 int ID = 0;
	 int subID = 0;
	  
	 @EventHandler
	 public void onSignChange(SignChangeEvent e){
	   Player p = e.getPlayer();
	   if(p.hasPermission("skypvp.admin")){
		   if(e.getLine(0).equalsIgnoreCase("[ST]")){
			   p.sendMessage(main.prefix + "§aFree-Sign erstellt!");
			   e.setLine(0, main.prefix);
			   e.setLine(2, "§0§m-------");
			   e.setLine(3,  "§0§lKostenlos");
		   }
		   
		   if(e.getLine(0).equalsIgnoreCase("[GELD]")){
			   p.sendMessage(main.prefix + "§aChange-Sign erstellt!");
			   e.setLine(0, "§9[CHANGE]");
			   e.setLine(1, "§7Rechtklick");
			   e.setLine(2, "§7um dein IS-Geld");
			   e.setLine(3, "§7zu wechseln");
		   }
	   }else if(e.getLine(0).equalsIgnoreCase("[ST]") || e.getLine(0).equalsIgnoreCase("[GELD]")){
		   NOPERMS.noperms(p);
	   }
	 }
}
