// Minecraft stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;

public record ClientboundCustomPayloadPacket(ResourceLocation m_132042_, FriendlyByteBuf m_132045_) implements Packet<ClientGamePacketListener> {}
