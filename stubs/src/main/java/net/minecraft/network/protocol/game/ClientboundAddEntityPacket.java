// Minecraft stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

/**
 * Holds only the entity id, unlike the game's packet, which also carries its type, position,
 * rotation and motion.
 */
public record ClientboundAddEntityPacket(int id) implements Packet<ClientGamePacketListener> {}
