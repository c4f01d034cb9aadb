package org.zendetec.portlib.wrapper.common.extensions;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public interface IPortEntityExtension {
    /**
     * Adds the entity's own packets to a new tracker's pairing bundle; by default nothing.
     */
    default void sendPairingData(ServerPlayer serverPlayer, Consumer<Packet<ClientGamePacketListener>> bundleBuilder) {
    }

    /**
     * Synced attachment values by id, each as it is written for the client.
     */
    Map<ResourceLocation, Consumer<FriendlyByteBuf>> portlib$getSyncedAttachments();

    /**
     * EntityMixin applies this interface to Entity, so the cast holds for any entity.
     */
    static IPortEntityExtension of(Entity entity) {
        return (IPortEntityExtension) entity;
    }
}
