/*
 * Declares no members, so implementing it adds no methods.
 */
package org.zendetec.portlib.wrapper.common.extensions;

public interface IPortLivingEntityExtension {
}
