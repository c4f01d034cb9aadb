/*
 * A mod-bus event through which mods obtain payload registrars tied to their own mod id.
 */
package org.zendetec.portlib.event.network;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

import org.zendetec.portlib.network.PortPayloadHandler;
import org.zendetec.portlib.wrapper.PortEnvironment;

public class PortRegisterPayloadHandlersEvent extends Event implements IModBusEvent {
    /**
     * Each call creates a new handler keyed to the mod id of the caller and the given version
     * string.
     */
    public PortPayloadHandler registrar(String version) {
        return new PortPayloadHandler(PortEnvironment.getCallerModId(), version);
    }
}
