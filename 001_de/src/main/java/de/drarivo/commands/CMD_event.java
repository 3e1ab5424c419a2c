/*
 * Runs a server-wide event countdown for holders of skytime.admin. The command arms a repeating
 * sync task that lowers a shared counter once per second. It broadcasts a chat line with a note
 * sound at 60, 50, 40, 30, 20 and 10 seconds, then every second from 5 to 1, and announces the
 * start with a level-up sound at 0. The task id and the counter are static, so every instance and
 * every run of the command share one countdown.
 */
package de.drarivo.commands;

import de.drarivo.main.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_event implements CommandExecutor{
	  /**
	   * Plugin instance that owns the scheduled task; the scheduler needs it to register the
	   * repeating task.
	   */
	  private main pl;
      /**
       * Scheduler id of the running countdown, kept so that a new command or the countdown itself
       * can cancel it.
       */
      static int cd;
		
      public CMD_event(main plugin){
          this.pl = plugin;
      }
      /**
       * Seconds left; the task lowers it before any check, so this value decides which
       * announcement fires.
       */
      static int cdz;
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		  // Only players can run this; a console sender fails this cast.
		  Player p = (Player) sender;
		  if(p.hasPermission("skytime.admin")){
			  // Starts at 61 so that the first decrement, one second later, gives 60 and triggers
			  // the first announcement. A sender without the permission gets no reply at all.
			  cdz = 61;
			  p.sendMessage(  main.prefix + "§7Du hast den §6Event Countdown §7gestartet.");
			// First run comes after 20 ticks, then one every 20 ticks, which is one second per
			// step at 20 ticks per second. A countdown still running is stopped, so it starts anew.
			Bukkit.getScheduler().cancelTask(cd);
			cd = Bukkit.getScheduler().scheduleSyncRepeatingTask(this.pl, new Runnable() {
		  		public void run() {
		  			cdz--;
		  			if(cdz == 60){
		  			Bukkit.broadcastMessage(main.prefix + "§7Das Event beginnt in §6" + cdz + "§7 Sekunden.");
	  				for(Player all : Bukkit.getOnlinePlayers()) {
                      all.playSound(all.getLocation(), Sound.NOTE_BASS_GUITAR, 1, 3);
              }
		  			}	
		  			if(cdz == 50){
			  			Bukkit.broadcastMessage(main.prefix + "§7Das Event beginnt in §6" + cdz + "§7 Sekunden.");
		  				for(Player all : Bukkit.getOnlinePlayers()) {
                            all.playSound(all.getLocation(), Sound.NOTE_BASS_GUITAR, 1, 3);
                    }
			  			}		
		  			if(cdz == 40){
			  			Bukkit.broadcastMessage(main.prefix + "§7Das Event beginnt in §6" + cdz + "§7 Sekunden.");
		  				for(Player all : Bukkit.getOnlinePlayers()) {
                            all.playSound(all.getLocation(), Sound.NOTE_BASS_GUITAR, 1, 3);
                    }
			  			}	
		  			if(cdz == 30){
			  			Bukkit.broadcastMessage(main.prefix + "§7Das Event beginnt in §6" + cdz + "§7 Sekunden.");
		  				for(Player all : Bukkit.getOnlinePlayers()) {
                            all.playSound(all.getLocation(), Sound.NOTE_BASS_GUITAR, 1, 3);
                    }
			  			}	
		  			if(cdz == 20){
			  			Bukkit.broadcastMessage(main.prefix + "§7Das Event beginnt in §6" + cdz + "§7 Sekunden.");
		  				for(Player all : Bukkit.getOnlinePlayers()) {
                            all.playSound(all.getLocation(), Sound.NOTE_BASS_GUITAR, 1, 3);
                    }
			  			}	
		  			if(cdz == 10){
			  			Bukkit.broadcastMessage(main.prefix + "§7Das Event beginnt in §6" + cdz + "§7 Sekunden.");
		  				for(Player all : Bukkit.getOnlinePlayers()) {
                            all.playSound(all.getLocation(), Sound.NOTE_BASS_GUITAR, 1, 3);
                    }
			  			}	
		  			// Covers 5, 4, 3 and 2; the value 1 has its own line below with the number
		  			// written as a word.
		  			if(cdz < 6 && cdz > 1){
			  			Bukkit.broadcastMessage(main.prefix + "§7Das Event beginnt in §6" + cdz + "§7 Sekunden.");
		  				for(Player all : Bukkit.getOnlinePlayers()) {
                            all.playSound(all.getLocation(), Sound.NOTE_BASS_GUITAR, 1, 3);
                    }
			  			}
		  			if(cdz == 1){
			  			Bukkit.broadcastMessage(main.prefix + "§7Das Event beginnt in §6einer §7 Sekunde.");
		  				for(Player all : Bukkit.getOnlinePlayers()) {
                            all.playSound(all.getLocation(), Sound.NOTE_BASS_GUITAR, 1, 3);
                    }
			  			}
			  			// At 0 the start message goes out with a different sound, and this is the
			  			// only place the countdown ends by itself.
			  			if(cdz == 0){
				  			Bukkit.broadcastMessage(main.prefix + "§7Das Event hat begonnen!");
			  				for(Player all : Bukkit.getOnlinePlayers()) {
			  					all.playSound(all.getLocation(), Sound.LEVEL_UP, 1, 3);
		                    }
			  			// Cancels on the tick the counter reaches 0, one second after "einer Sekunde".
			  			Bukkit.getScheduler().cancelTask(cd);
		  				return;
			  			}
		  		         }
		      }, 20*1, 20*1);
		  }
		// True even without permission, so Bukkit never prints the usage text.
		return true;
	} 
}
