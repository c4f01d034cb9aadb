/*
 * Has no members; LivingEntityMixin keeps a stack of these for each entity.
 */
package org.zendetec.portlib.wrapper.common.damagesource;

public class PortDamageContainer {
}
