// Stand-in for the Bukkit API's CommandExecutor (Minecraft server 1.8 R3).
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
