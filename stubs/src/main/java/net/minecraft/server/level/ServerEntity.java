// Minecraft stand-in: no movement or entity data.
package net.minecraft.server.level;

import java.util.function.Consumer;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.Entity;

public class ServerEntity {
    private final ServerLevel f_8509_;
    private final Entity f_8510_;
    private final int f_8511_;
    private int f_8521_;

    public ServerEntity(ServerLevel level, Entity entity, int updateInterval) {
        this.f_8509_ = level;
        this.f_8510_ = entity;
        this.f_8511_ = updateInterval;
    }

    /**
     * Only counts ticks, while the game's version also sends movement, rotation and entity-data
     * updates to tracking players.
     */
    public void sendChanges() { ++f_8521_; }

    public void sendPairingData(ServerPlayer player, Consumer<Packet<ClientGamePacketListener>> consumer) {
        consumer.accept(new ClientboundAddEntityPacket(f_8510_.m_19879_()));
    }
}
