/*
 * Handles three commands in one executor, telling them apart by command name. money shows a
 * balance, eco lets permitted players add to, remove from or set any name's balance, and pay moves
 * money between players. All balances live in plugins/Scoreboard/money.yml under "<name>.money".
 * Each helper loads the file, changes one entry and saves it again, so nothing is held in memory
 * between calls.
 */
package de.drarivo.economy;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class EcoSystem implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("money")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				if(args.length == 0) {
					
					p.sendMessage("§aDein Kontostand beträgt: §6" + getMoney(p.getName()) + "§6$");
					
				} else if(args.length == 1) {
					// Viewing someone else's balance needs money.other, while viewing your own
					// needs no permission.
					if(p.hasPermission("money.other")) {
						
						Player target = Bukkit.getPlayer(args[0]);
						if(target != null) {
							p.sendMessage("§aDer Spieler §6" + target.getName() + " §ahat §6" + getMoney(target.getName()) + "§6$");
						} else {
							p.sendMessage("§cDer Spieler §6" + args[0] + " §cist nicht online!");
						}
						
					} else {
						
						p.sendMessage("§cDazu hast du keine Rechte!");
						
					}
					
				} else {
					
					p.sendMessage("§cBitte benutze §6/money §coder §6/money <Player>§c!");
					
				}
				
			} else {
				
				sender.sendMessage("Du musst ein Spieler sein!");
				
			}
			
		} else if(cmd.getName().equalsIgnoreCase("eco")) {
			
			if(sender instanceof Player) {
				
				Player p = (Player) sender;
				// isNumber is checked before the subcommand, so "/eco add Steve abc" gets the
				// usage reply, and Integer.valueOf below cannot throw.
				if(args.length == 3 && isNumber(args[2])) {
					
					if(args[0].equalsIgnoreCase("add")) {
						if(p.hasPermission("eco.add")) {
							
							// The target name is used as typed, with no online check, so the
							// balance is written under that exact spelling; "steve" and "Steve"
							// are separate entries.
							String target = args[1];
							Integer amount = Integer.valueOf(args[2]);
							
							addMoney(target, amount);
							
							p.sendMessage("§aDu hast dem Spieler §6" + target + " §aeinen Geldbetrag von §6" + amount + "$ §ahinzugefügt!");
							
						} else {
							
							p.sendMessage("§cDazu hast du keine Rechte!");
							
						}
						
					} else if(args[0].equalsIgnoreCase("remove")) {
						
						if(p.hasPermission("eco.remove")) {
							
							String target = args[1];
							Integer amount = Integer.valueOf(args[2]);
							
							removeMoney(target, amount);
							
							p.sendMessage("§aDu hast dem Spieler §6" + target + " §aeinen Geldbetrag von §6" + amount + "$ §aabgezogen!");
							
						} else {
							
							p.sendMessage("§cDazu hast du keine rechte!");
							
						}
						
					} else if(args[0].equalsIgnoreCase("set")) {
						
						if(p.hasPermission("eco.set")) {
							
							String target = args[1];
							Integer amount = Integer.valueOf(args[2]);
							
							setMoney(target, amount);
							
							p.sendMessage("§aDu hast den Kontostand von §6" + target + " §aauf §6" + amount + "$ §agesetzt!");
							
						} else {
							
							p.sendMessage("§cDazu hast du keine rechte!");
							
						}
						
					} else {
						
						p.sendMessage("§cBitte benutze §6/eco <add|remove|set> <Player> <amount>§c!");
						
					}
					
				} else {
					
					p.sendMessage("§cBitte benutze §6/eco <add|remove|set> <Player> <amount>§c!");
					
				}
				
			} else {
				
				sender.sendMessage("Du musst ein Spieler sein!");
				
			}
			
		} else if(cmd.getName().equalsIgnoreCase("pay")) {
			
			if(sender instanceof Player) {
				Player p = (Player) sender;
				// Here the argument order is name then amount, and the amount sits in the second
				// position instead of eco's third.
				if(args.length == 2 && isNumber(args[1])) {
					
					String target = args[0];
					Integer amount = Integer.valueOf(args[1]);
					
					// Rejecting zero and negative amounts stops pay from pulling money out of the
					// receiver. For example, -50 would otherwise add -50 to the receiver and
					// remove -50 from the sender.
					if(amount <= 0) {
						
						p.sendMessage("§cBitte gib einen positiven Betrag an!");
						
					} else if(getMoney(p.getName()) < amount) {
						
						p.sendMessage("§cDu hast nicht genug Geld!");
						
					} else if(Bukkit.getPlayer(target) == null) {
						
						p.sendMessage("§cDer Spieler §6" + target + " §cist nicht online!");
						
					} else {
						
						// The money is keyed by the player's real name, not the name as typed.
						target = Bukkit.getPlayer(target).getName();
						// Two separate load-and-save cycles run here: the receiver is credited
						// first, then the sender is debited, each with its own read of the file.
						addMoney(target, amount);
						removeMoney(p.getName(), amount);
						
						p.sendMessage("§aDu hast dem Spieler §6" + target + " §aeinen Betrag von §6" + amount + "$ §agepayed!");
						
						// the receiver is only notified while online
						Player receiver = Bukkit.getPlayer(target);
						if(receiver != null) {
							receiver.sendMessage("§aDer Spieler §6" + p.getName() + " §ahat dir einen Betrag von §6" + amount + "$ §agepayed!");
						}
						
					}
					
				} else {
					
					p.sendMessage("§cBitte benutze §6/pay <Spieler> <amount>§c!");
					
				}
				
			} else {
				
				sender.sendMessage("Du musst ein Spieler sein!");
				
			}
			
		}
		
		return true;
	}
	
	/**
	 * A missing entry reads as 0, so an unknown name has a zero balance.
	 */
	public Integer getMoney(String name) {
		
		File file = new File("plugins/Scoreboard", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		int money = cfg.getInt(name + ".money");
		
		return money;
		
	}
	
	public Integer addMoney(String name, int amount) {
		
		File file = new File("plugins/Scoreboard", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		int money = cfg.getInt(name + ".money");
		// Returns the new balance after saving. A failed save is only printed, and the returned
		// value still reflects the change.
		money += amount;
		
		cfg.set(name + ".money", money);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return money;
		
	}
	
	public Integer removeMoney(String name, int amount) {
		
		File file = new File("plugins/Scoreboard", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		int money = cfg.getInt(name + ".money");
		// No lower bound is applied, so removing 30 from a balance of 20 stores -10.
		money = money - amount;
		
		cfg.set(name + ".money", money);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return money;
		
	}
	
	/**
	 * Overwrites the entry without reading the old value.
	 */
	public void setMoney(String name, int amount) {
		
		File file = new File("plugins/Scoreboard", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		cfg.set(name + ".money", amount);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Whether the amount is a whole number an int holds; anything else gets the usage message.
	 */
	private boolean isNumber(String amount) {
		
		try {
			Integer.parseInt(amount);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
		
	}
	
}
