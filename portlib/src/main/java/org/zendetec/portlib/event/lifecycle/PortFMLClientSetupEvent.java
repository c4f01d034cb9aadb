/*
 * Wraps Forge's FMLClientSetupEvent as a parallel-dispatch event and registers the event hooks
 * when the class is first loaded.
 */
package org.zendetec.portlib.event.lifecycle;

import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.zendetec.portlib.event.PortEventHooks;

public class PortFMLClientSetupEvent extends PortParallelDispatchEvent<FMLClientSetupEvent> {
    static {
        PortEventHooks.register();
    }

    public PortFMLClientSetupEvent(FMLClientSetupEvent e) {
        super(e);
    }
}
