package de.drarivo.commands;

import de.drarivo.main.main;
import de.drarivo.methods.NOPERMS;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_fly implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		Player p = (Player) sender;
		boolean fly = p.getAllowFlight();
		
		
			// Two separate checks run one after the other. The first is skypvp.azubi anywhere. The
			// second is skypvp.champion only in the ASkyBlock world. Each one that fails sends its
			// own no-permission reply, unless the other permission is held.
			if(p.hasPermission("skypvp.azubi")){
				if(cmd.getName().equalsIgnoreCase("fly")){
				
					if(fly == false){
						p.setAllowFlight(true);
						p.setFlying(true);
						p.sendMessage(main.prefix + "§7Der Flugmodus ist nun §aaktiviert§7!");
					}
					else if(fly == true){
						p.setFlying(false);
						p.setAllowFlight(false);
						p.sendMessage(main.prefix + "§7Der Flugmodus ist nun §cdeaktiviert§7!");
					}
				
			}
			}else if(!p.hasPermission("skypvp.champion")){
				NOPERMS.noperms(p);
			}
			///SkyBlock///
			String world = "ASkyBlock";
			if(p.hasPermission("skypvp.champion")){
				if(cmd.getName().equalsIgnoreCase("fly")){
				// The world name is compared ignoring case.
				if(p.getWorld().getName().equalsIgnoreCase(world)){
					if(fly == false){
						p.setAllowFlight(true);
						p.setFlying(true);
						p.sendMessage(main.prefix + "§7Der Flugmodus ist nun §aaktiviert§7!");
					}
					else if(fly == true){
						p.setFlying(false);
						p.setAllowFlight(false);
						p.sendMessage(main.prefix + "§7Der Flugmodus ist nun §cdeaktiviert§7!");
					}
				}
				else{
					p.sendMessage(main.prefix + "§cDu darfst hier kein Fly benutzen!");
				}
				}
			}else if(!p.hasPermission("skypvp.azubi")){
				NOPERMS.noperms(p);
			}
		return true;
	}
}
