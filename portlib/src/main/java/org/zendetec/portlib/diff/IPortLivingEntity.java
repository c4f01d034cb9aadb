/*
 * Accessors through which a LivingEntity carries extra state: a stack of damage containers, a list
 * of effect particles and a dirty flag. of performs a plain cast, so passing an entity whose class
 * does not implement this interface throws ClassCastException.
 */
package org.zendetec.portlib.diff;

import java.util.List;
import java.util.Stack;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;

import org.zendetec.portlib.wrapper.common.damagesource.PortDamageContainer;
import org.zendetec.portlib.wrapper.common.extensions.IPortLivingEntityExtension;

public interface IPortLivingEntity extends IPortLivingEntityExtension {
    void portlib$setDamageContainers(Stack<PortDamageContainer> damages);
    Stack<PortDamageContainer> portlib$getDamageContainers();

    void portlib$setEffectParticles(List<ParticleOptions> particles);
    List<ParticleOptions> portlib$getEffectParticles();

    void portlib$setDirty(boolean dirty);
    boolean portlib$isDirty();

    static IPortLivingEntity of(LivingEntity entity) {
        return ((IPortLivingEntity) entity);
    }
}
