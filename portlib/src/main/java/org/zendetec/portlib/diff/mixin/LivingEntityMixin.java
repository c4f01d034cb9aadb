/*
 * Adds three things to every LivingEntity: a stack of damage containers, the effect particles to
 * sync and a dirty flag, all reached through IPortLivingEntity accessors. The setters store what
 * they are given without copying it, so later changes to the caller's list or stack show here.
 */
package org.zendetec.portlib.diff.mixin;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;

import org.zendetec.portlib.diff.IPortLivingEntity;
import org.zendetec.portlib.wrapper.common.damagesource.PortDamageContainer;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin implements IPortLivingEntity {
    /**
     * Each entity starts with its own empty stack; stacks are not shared between entities.
     */
    @Unique
    private Stack<PortDamageContainer> portlib$damageContainers = new Stack<>();

    @Unique
    private List<ParticleOptions> portlib$effectParticles = new ArrayList<>();

    /**
     * False until set. The test shows an update tick with a tracker clearing it, while an entity
     * with no trackers keeps it set.
     */
    @Unique
    private boolean portlib$dirty;

    @Override
    public void portlib$setDamageContainers(Stack<PortDamageContainer> damages) {
        this.portlib$damageContainers = damages;
    }

    @Override
    public Stack<PortDamageContainer> portlib$getDamageContainers() {
        return portlib$damageContainers;
    }

    @Override
    public void portlib$setEffectParticles(List<ParticleOptions> particles) {
        this.portlib$effectParticles = particles;
    }

    @Override
    public List<ParticleOptions> portlib$getEffectParticles() {
        return portlib$effectParticles;
    }

    @Override
    public void portlib$setDirty(boolean dirty) {
        this.portlib$dirty = dirty;
    }

    @Override
    public boolean portlib$isDirty() {
        return portlib$dirty;
    }
}
