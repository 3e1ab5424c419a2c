// Stand-in for the Minecraft server's (1.8 R3) EntityPlayer, the handle behind a CraftPlayer: its connection and
// its ping in milliseconds (this host has no network, so it stays at what the console or a test sets).
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

	public final PlayerConnection playerConnection;
	public int ping;

	public EntityPlayer(PlayerConnection connection) {
		this.playerConnection = connection;
	}
}
