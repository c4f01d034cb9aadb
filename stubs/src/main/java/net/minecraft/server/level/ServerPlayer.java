// Minecraft stand-in: the connection records the packets sent.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.network.ServerPlayerConnection;
import net.minecraft.world.entity.LivingEntity;

public class ServerPlayer extends LivingEntity {
    public final List<Packet<?>> sent = new ArrayList<>();
    /**
     * Packets are only appended to the list here, and nothing goes over a network.
     */
    public final ServerPlayerConnection f_8906_ = sent::add;
}
