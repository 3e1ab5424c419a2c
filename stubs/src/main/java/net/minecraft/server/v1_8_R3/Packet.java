// Stand-in for the Minecraft server's (1.8 R3) Packet: something sent to one client.
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
