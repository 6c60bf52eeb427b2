// Stand-in for Minecraft's ClientGamePacketListener, here only a packet's type argument.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
