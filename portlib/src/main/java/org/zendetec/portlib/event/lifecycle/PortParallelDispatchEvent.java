/*
 * Base for Port wrappers of Forge's parallel lifecycle events, delivered on mod buses; enqueueWork
 * hands work to the wrapped event and returns that event's future.
 */
package org.zendetec.portlib.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.fml.event.IModBusEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;

import org.zendetec.portlib.event.PortEvent;

public abstract class PortParallelDispatchEvent<E extends ParallelDispatchEvent> extends PortEvent<E> implements IModBusEvent {
    public PortParallelDispatchEvent(E e) {
        super(e);
    }

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        return e.enqueueWork(work);
    }
}
