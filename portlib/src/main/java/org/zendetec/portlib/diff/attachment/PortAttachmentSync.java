/*
 * Builds the packet that sends an entity's attachment values to a client. The values come from the
 * writer map that EntityMixin adds to every Entity. The test finds this packet in a new tracker's
 * pairing bundle, after the entity's own packets.
 */
package org.zendetec.portlib.diff.attachment;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundCustomPayloadPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import org.zendetec.portlib.wrapper.common.extensions.IPortEntityExtension;

public final class PortAttachmentSync {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("portlib", "sync_attachments");

    /**
     * One packet: the entity id, then each synced attachment's id and value; none without any.
     */
    public static void syncInitialEntityAttachments(Entity entity, ServerPlayer serverPlayer, Consumer<Packet<ClientGamePacketListener>> consumer) {
        // This is the entity's own LinkedHashMap, so entries are written in the order they were
        // put.
        Map<ResourceLocation, Consumer<FriendlyByteBuf>> attachments = IPortEntityExtension.of(entity).portlib$getSyncedAttachments();
        if (attachments.isEmpty()) {
            return;
        }
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130130_(entity.m_19879_());
        buf.m_236828_(attachments.entrySet(), (out, attachment) -> {
            out.m_130085_(attachment.getKey());
            // No length is written for a value, so each writer must write exactly what is read
            // back for its id, or every later entry is misread.
            attachment.getValue().accept(out);
        });
        // The packet is only handed to the consumer; nothing is sent from here.
        consumer.accept(new ClientboundCustomPayloadPacket(ID, buf));
    }
}
