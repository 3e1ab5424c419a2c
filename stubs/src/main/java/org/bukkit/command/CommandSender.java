// Stand-in for the Bukkit API's CommandSender (Minecraft server 1.8 R3).
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	void sendMessage(String[] messages);

	String getName();

	boolean hasPermission(String name);

	boolean isOp();
}
