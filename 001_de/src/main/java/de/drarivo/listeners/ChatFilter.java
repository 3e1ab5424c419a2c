/*
 * Filters and formats every chat line in one handler. The message is checked in turn against a
 * whole-message word list, then command-like endings and prefixes, then domain endings. Each hit
 * cancels the event and warns the sender, and domain hits also alert every online player holding
 * skypvp.azubi. Independently of any cancel, the chat format is set from the sender's
 * PermissionsEx group, and the first message containing gg grants a one-time achievement with a
 * broadcast and coins.
 */
package de.drarivo.listeners;

import de.drarivo.main.PlayerAchievements;
import de.drarivo.main.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatFilter implements Listener {
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		
		Player p = e.getPlayer();
		String msg = e.getMessage();
		
		// Only a whole message equal to a listed word matches, ignoring case, so "du noob" passes
		// because it is not equal to "noob". The later checks still run after a cancel, so one
		// message can produce several warnings.
		if(msg.equalsIgnoreCase("misset") || msg.equalsIgnoreCase("Huansohn") || msg.equalsIgnoreCase("Schwuchtel") || msg.equalsIgnoreCase("Depp") || msg.equalsIgnoreCase("spasti")
				|| msg.equalsIgnoreCase("kiddy") || msg.equalsIgnoreCase("hurensohn") || msg.equalsIgnoreCase("hure") || msg.equalsIgnoreCase("kackkind") || msg.equalsIgnoreCase("opfer")
				|| msg.equalsIgnoreCase("fresse") || msg.equalsIgnoreCase("schnauze") || msg.equalsIgnoreCase("spast")	|| msg.equalsIgnoreCase("easy") || msg.equalsIgnoreCase("ficken")
				|| msg.equalsIgnoreCase("noob") || msg.equalsIgnoreCase("bastard") || msg.equalsIgnoreCase("spasti") || msg.equalsIgnoreCase("missgeburt") || msg.equalsIgnoreCase("l2p")
				|| msg.equalsIgnoreCase("e2") || msg.equalsIgnoreCase("eZ") || msg.equalsIgnoreCase("eZZ") || msg.equalsIgnoreCase("e22") || msg.equalsIgnoreCase("Hurensohn") || msg.equalsIgnoreCase("lächerlich")
				|| msg.equalsIgnoreCase("Lächerlich") || msg.equalsIgnoreCase("spast") || msg.equalsIgnoreCase("Hundekopf") || msg.equalsIgnoreCase("huso") || msg.equalsIgnoreCase("hurenkind") || msg.equalsIgnoreCase("Hurenkind")
				|| msg.equalsIgnoreCase("Fresse") || msg.equalsIgnoreCase("Schnauze") || msg.equalsIgnoreCase("Spast") || msg.equalsIgnoreCase("Easy") || msg.equalsIgnoreCase("/pl") || msg.equalsIgnoreCase("/bukkit:pl")
				|| msg.equalsIgnoreCase("/help") || msg.equalsIgnoreCase("/bukkit:me") || msg.equalsIgnoreCase("/h") || msg.equalsIgnoreCase("/?")){
			e.setCancelled(true);
			p.sendMessage(main.prefix + "§cAchte auf deine Wortwahl!");
			p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3F, 2F);
		}
		
		
		// "/pl" and ".de" are matched with their sign, so ordinary words such as "Ende" pass.
		if((msg.endsWith("bukkit") || msg.endsWith("/pl") || msg.endsWith("help") || msg.endsWith("/?") || msg.endsWith(".de"))
			&& !p.hasPermission("skypvp.admin")){
				// Reached only by senders without skypvp.admin. endsWith is case-sensitive, so a
				// message ending in "HELP" passes this test.
				e.setCancelled(true);
				p.sendMessage(main.prefix + "§cDas darfst du leider nicht.");
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1F, 3F);
			}
			
			// startsWith also matches longer words, so "/plot" is blocked for non-admins just like
			// "/pl".
			if((msg.startsWith("/bukkit") || msg.startsWith("/pl") || msg.startsWith("/help") || msg.startsWith("/?") || msg.startsWith("/minecraft:help")) && !p.hasPermission("skypvp.admin")){
				e.setCancelled(true);
				p.sendMessage(main.prefix + "§cDas darfst du leider nicht.");
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1F, 3F);
			}
	
	 // Each test lowers the message first, so "Server.DE" becomes "server.de" and hits ".de". A
	 // match anywhere counts, so "ja.toll" fires on ".to". Unlike the two checks above, no
	 // skypvp.admin exemption applies here.
	 if(   msg.toLowerCase().contains(".de")
		|| msg.toLowerCase().contains(".eu")
		|| msg.toLowerCase().contains(".net")
		|| msg.toLowerCase().contains(".com")
		|| msg.toLowerCase().contains(".nu")
		|| msg.toLowerCase().contains(".De")
		|| msg.toLowerCase().contains(".Eu")
		|| msg.toLowerCase().contains(".Net")
		|| msg.toLowerCase().contains(".Com")
		|| msg.toLowerCase().contains(".Nu")
		|| msg.toLowerCase().contains(".DE")
		|| msg.toLowerCase().contains(".EU")
		|| msg.toLowerCase().contains(".NET")
		|| msg.toLowerCase().contains(".COM")
		|| msg.toLowerCase().contains(".NU")
		|| msg.toLowerCase().contains(".dE")
		|| msg.toLowerCase().contains(".nEt")
		|| msg.toLowerCase().contains(".cOm")
		|| msg.toLowerCase().contains(".nU")
		|| msg.toLowerCase().contains(".eU")
		|| msg.toLowerCase().contains("(Punkt)")
		|| msg.toLowerCase().contains(". de")
		|| msg.toLowerCase().contains(". eu")
		|| msg.toLowerCase().contains(". com")
		|| msg.toLowerCase().contains(". nu")
		|| msg.toLowerCase().contains(". net")
		|| msg.toLowerCase().contains("(punkt)")
		|| msg.toLowerCase().contains(".to")
		|| msg.toLowerCase().contains(".tk")
		|| msg.toLowerCase().contains(".uk")
		|| msg.toLowerCase().contains(".org")){
		 
			e.setCancelled(true);
			p.sendMessage(main.prefix + "§cDu darfst auf dem Server keine Werbung machen!");
			p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1F, 3F);
			
			// Every online holder of skypvp.azubi receives a framed report with the sender's name
			// and full message, plus a level-up sound. If nobody holds it, only the sender is
			// told.
			for(Player all : Bukkit.getOnlinePlayers()){
				
				if(all.hasPermission("skypvp.azubi")){
					all.sendMessage(main.prefix + "§8(§7§m                    §8) §c§lWerbung §8(§7§m                    §8)");
					all.sendMessage(main.prefix + "§1");
					all.sendMessage(main.prefix + "§7Der Spieler §c" + p.getName() + "§7 wollte Werbung machen! §e" + msg);
					all.sendMessage(main.prefix + "§2");
					all.sendMessage(main.prefix + "§8(§7§m                    §8) §c§lWerbung §8(§7§m                    §8)");
					
					all.playSound(all.getLocation(), Sound.LEVEL_UP, 1F, 3F);
				}
			}
			
		}
		
		// the message is inserted via %2$s so that '%' in chat text is not parsed as a format specifier
		if(PermissionsEx.getUser(p).inGroup("Owner")){
			
			  // Groups are tried in this order and the first match wins, so a user in both Admin
			  // and Mod gets the Admin tag. Anyone in none of the listed groups falls through to
			  // the Spieler tag. The format is set even when the message was cancelled above.
			  e.setFormat("§4Owner §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
			
			}else if(PermissionsEx.getUser(p).inGroup("CoOwner")){
			
			  e.setFormat("§4CoOwner §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
					
			}else if(PermissionsEx.getUser(p).inGroup("Admin")){
						
			  e.setFormat("§4Admin §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
					
			}else if(PermissionsEx.getUser(p).inGroup("SrMod")){
						
			  e.setFormat("§cSrModerator §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
					
			}else if(PermissionsEx.getUser(p).inGroup("Mod")){
						
			  e.setFormat("§cModerator §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
						
			}else if(PermissionsEx.getUser(p).inGroup("Supporter")){
						
			  e.setFormat("§9Supporter §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
						
			}else if(PermissionsEx.getUser(p).inGroup("Developer")){
							
			  e.setFormat("§bDeveloper §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
							
			}else if(PermissionsEx.getUser(p).inGroup("Builder")){
							
			  e.setFormat("§2Builder §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
						
			}else if(PermissionsEx.getUser(p).inGroup("Azubi")){
							
			  e.setFormat("§3Azubi §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
							
			}else if(PermissionsEx.getUser(p).inGroup("YouTuber")){
							
			  e.setFormat("§5Youtuber §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
					
			}else if(PermissionsEx.getUser(p).inGroup("Champion")){
				
			  e.setFormat("§aChampion §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
	
			}else if(PermissionsEx.getUser(p).inGroup("Ultimate")){
			
			  e.setFormat("§dUltimate §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
				
			}else if(PermissionsEx.getUser(p).inGroup("Master")){
			
			  e.setFormat("§dMaster §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
				
			}else if(PermissionsEx.getUser(p).inGroup("Premium")){
			
			  // Members of the Premium group are shown with the VIP tag, not with the group's
			  // name.
			  e.setFormat("§6VIP §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
		
			}else{
					
			  e.setFormat("§7Spieler §8︳ §7" + p.getName() + " §8» §7" + "%2$s");
					
			}
		
		
		
		 ///Gg Achievement
		if(!PlayerAchievements.cfg.getBoolean("PlayerData." + p.getUniqueId() + ".GG")){
			// Runs only while PlayerData.<uuid>.GG in PlayerAchievements.cfg is false or missing,
			// since getBoolean returns false for an absent path. The test is case-sensitive, so
			// "Gg" does not count but "eggs" does.
			if(msg.contains("gg") || msg.contains("GG")){
				
				PlayerAchievements.addGG(p);
			
			
					// Credits 100 coins to the sender's UUID, the amount announced to them below.
					stats.buyCoins(p.getUniqueId(), 100);
			
			
					// All online players, the sender included, get the announcement framed by two
					// blank lines above and two below.
					for(Player all : Bukkit.getOnlinePlayers()){
					all.sendMessage("");
					all.sendMessage("");
					all.sendMessage(main.prefix + "§7Der Spieler §a" + p.getName() + "§7 hat das §6Achievement §cSei Nett §7erhalten!");
					all.sendMessage("");
					all.sendMessage("");
					}
				
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1F, 3F);
					// The §k code renders this bar as constantly scrambling characters around the
					// personal reward notice.
					p.sendMessage("§6§k||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||");
					p.sendMessage("");
					p.sendMessage("§3Du hast das Achievement §eSei Nett §3erzielt! §8[§f+§a100 Coins§8]");
					p.sendMessage("");
					p.sendMessage("§6§k||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||");
	
				return;
			}
		}
	}
  }
