// Stand-in for the Minecraft server's (1.8 R3) PlayerConnection: hands the packets it is sent to its player.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PlayerConnection {

	private final CraftPlayer player;

	public PlayerConnection(CraftPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		if (packet instanceof PacketPlayOutChat) {
			PacketPlayOutChat chat = (PacketPlayOutChat) packet;
			player.receive(chat.type == 2 ? "[ActionBar] " + chat.component.getText() : chat.component.getText());
		}
	}
}
