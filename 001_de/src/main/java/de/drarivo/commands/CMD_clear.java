/*
 * Handles the cc command, which wipes the visible chat for online players by flooding each one
 * with empty colored lines and then announces who cleared it. onCommand first turns away
 * non-player senders, then requires the issuer to hold skypvp.sup. It then makes two passes over
 * the online players. The first sends the blank lines and a notice to every player lacking
 * skytime.azubi, and the second plays a sound, a title and a particle effect for everyone. Players
 * holding skytime.azubi therefore keep their chat history but still get the title, sound and
 * effect.
 */
package de.drarivo.commands;

import com.connorlinfoot.titleapi.TitleAPI;

import de.drarivo.methods.NOPERMS;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Keeps no fields, so each call works only from the sender, its permissions and the players online
 * at that moment.
 */
public class CMD_clear implements CommandExecutor, Listener{
	
	/**
	 * Returns true on every path, so the server never prints the command's usage text, whether the
	 * chat was cleared, the sender was refused or the command name did not match.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and other non-player senders get a short "No!" reply and stop here, because the
		// code below needs a Player for its permission check and display name.
		if(!(sender instanceof Player)){
			sender.sendMessage("Nein!");
			return true;
		}
		Player p = (Player) sender;
		
		// Only the cc command is acted on; any other name reaches return true without doing
		// anything.
		if(cmd.getName().equalsIgnoreCase("cc")) {
			// Only issuers with skypvp.sup may clear the chat; without it nothing is sent to
			// anyone, and the issuer is passed to NOPERMS.noperms instead.
			if(p.hasPermission("skypvp.sup")) {
				for(Player all : Bukkit.getOnlinePlayers()) {
					// This check is on the receiving player, not the issuer: holders of
					// skytime.azubi are skipped here, so their chat is left as it was and they
					// also miss the text notice.
					if(!all.hasPermission("skytime.azubi")) {
						// Each §3 line is only a color code with no visible text, so it shows as
						// an empty chat line. The 204 copies from here down push older messages
						// out of the visible chat window; with fewer copies, older messages may
						// stay on screen, depending on how many lines the client's chat shows.
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						all.sendMessage("§3");
						// Sent after the blank lines so that the notice naming the issuer's
						// display name sits at the bottom of the cleared chat, with a single empty
						// line under it.
						all.sendMessage("§8§l| §eS§6ky§eT§6ime§eP§6vP §8§l| §7Der Chat wurde von §a" + p.getDisplayName() + "§7 geleert!");
						all.sendMessage("§3");
					}
					
				}
				
				// A separate pass with no permission filter, so every online player, including
				// skytime.azubi holders and the issuer, gets the sound, title and effect at their
				// own location.
				for(Player all : Bukkit.getOnlinePlayers()) {
					all.playSound(all.getLocation(), Sound.LEVEL_UP, 3, 1);
					// The title and subtitle use fade-in, stay and fade-out times of 30 ticks
					// each, about 1.5 seconds per phase at 20 ticks per second; the subtitle names
					// the issuer by display name.
					TitleAPI.sendFullTitle(all, 30, 30, 30, "§eChat geleert", "§8[§cvon " + p.getDisplayName() + "§8]");
					all.playEffect(all.getLocation(), Effect.SPELL, 1000);
				}
			
			} else {
				NOPERMS.noperms(p);
				
			}
			
		}
		return true;
	}
	

}
