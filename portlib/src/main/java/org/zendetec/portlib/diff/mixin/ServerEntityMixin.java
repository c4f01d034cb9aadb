/*
 * Adds server-side effect-particle and attachment syncing to ServerEntity by hooking its pairing
 * and per-update paths. When a player starts tracking the entity, sendPairingData also sends its
 * attachments, extension pairing data and current particles through the same consumer. Each later
 * sendChanges call checks a dirty flag on the living entity and sends a fresh particle packet to
 * the player's own connection and to every tracking connection. The flag is cleared only once a
 * packet has actually gone out.
 */
package org.zendetec.portlib.diff.mixin;

import java.util.function.Consumer;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ChunkMap;
import net.minecraft.server.level.ServerEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerPlayerConnection;
import net.minecraft.world.entity.Entity;

import org.zendetec.portlib.diff.IPortLivingEntity;
import org.zendetec.portlib.diff.PortSyncEffectParticlesS2C;
import org.zendetec.portlib.diff.attachment.PortAttachmentSync;
import org.zendetec.portlib.wrapper.common.extensions.IPortEntityExtension;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerEntity.class)
public abstract class ServerEntityMixin {
    @Shadow
    @Final
    private Entity f_8510_;

    @Shadow
    @Final
    private ServerLevel f_8509_;

    @Shadow
    private int f_8521_;

    @Shadow
    @Final
    private int f_8511_;

    @Inject(method = "sendPairingData", at = @At("TAIL"))
    private void syncInitialEntityAttachments(ServerPlayer serverPlayer, Consumer<Packet<ClientGamePacketListener>> consumer, CallbackInfo ci) {
        PortAttachmentSync.syncInitialEntityAttachments(this.f_8510_, serverPlayer, consumer);

        // The new viewer gets the current particles; a pending update stays dirty for the other trackers.
        if (this.f_8510_ instanceof IPortLivingEntity living) {
            consumer.accept(new PortSyncEffectParticlesS2C(this.f_8510_.m_19879_(), living.portlib$getEffectParticles()).toVanillaClientbound());
        }
    }

    @Inject(method = "sendChanges", at = @At("TAIL"))
    private void syncEffectParticles(CallbackInfo ci) {
        // Sends only when f_8521_ is an exact multiple of f_8511_; with f_8511_ = 3, a value of 6
        // sends and 7 waits, and a dirty flag set in between is carried to the next multiple.
        if (this.f_8510_ instanceof IPortLivingEntity living && living.portlib$isDirty() && this.f_8521_ % this.f_8511_ == 0) {
            // A player entity also needs its own client told, because the tracking set read below
            // lists the other viewers.
            if (this.f_8510_ instanceof ServerPlayer serverPlayer) {
                living.portlib$setDirty(false);
                serverPlayer.f_8906_.m_9829_(new PortSyncEffectParticlesS2C(this.f_8510_.m_19879_(), living.portlib$getEffectParticles()).toVanillaClientbound());
            }
            // The m_19879_ value passed to each packet is also the key for the chunk map's
            // tracked-entity lookup.
            ChunkMap.TrackedEntity manager = this.f_8509_.m_7726_().f_8325_.f_140150_.get(this.f_8510_.m_19879_());
            // With no tracker entry or no viewers, a non-player keeps its dirty flag and is
            // retried on a later matching call; a player was already cleared above.
            if (manager != null && !manager.f_140475_.isEmpty()) {
                living.portlib$setDirty(false);
                for (ServerPlayerConnection connection : manager.f_140475_) {
                    // A new packet is built per connection, so each packet reads the particle list
                    // at send time.
                    connection.m_9829_(new PortSyncEffectParticlesS2C(this.f_8510_.m_19879_(), living.portlib$getEffectParticles()).toVanillaClientbound());
                }
            }
        }
    }

    /**
     * Injects right after the first Consumer.accept in sendPairingData, so the entity's extension
     * pairing data follows that first packet rather than coming after all the vanilla ones.
     */
    @Inject(method = "sendPairingData", at = @At(value = "INVOKE", target = "Ljava/util/function/Consumer;accept(Ljava/lang/Object;)V", ordinal = 0, shift = At.Shift.AFTER))
    private void sendPairingAdvancedData(ServerPlayer serverPlayer, Consumer<Packet<ClientGamePacketListener>> consumer, CallbackInfo ci) {
        IPortEntityExtension.of(this.f_8510_).sendPairingData(serverPlayer, consumer);
    }
}
