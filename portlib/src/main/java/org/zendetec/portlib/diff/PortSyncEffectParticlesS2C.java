/*
 * Builds the packet that carries an entity's effect particles to a client under the
 * portlib:sync_effect_particles id.
 */
package org.zendetec.portlib.diff;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundCustomPayloadPacket;
import net.minecraft.resources.ResourceLocation;

public record PortSyncEffectParticlesS2C(int entityId, List<ParticleOptions> particles) {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("portlib", "sync_effect_particles");

    /** The entity id, then each particle as a command string. */
    public ClientboundCustomPayloadPacket toVanillaClientbound() {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130130_(entityId);
        // m_236828_ writes the element count before the elements; for one heart particle the test
        // expects the id, then 1, then "minecraft:heart".
        buf.m_236828_(particles, (out, particle) -> out.m_130070_(particle.m_5942_()));
        return new ClientboundCustomPayloadPacket(ID, buf);
    }
}
