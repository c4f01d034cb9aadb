/*
 * Base for Port events that wrap a Forge event e; a Port event counts as cancelable only when it
 * implements IPortCancellableEvent.
 */
package org.zendetec.portlib.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class PortEvent<E extends Event> extends Event {
    protected final E e;

    public PortEvent(E e) {
        this.e = e;
    }

    @Override
    public boolean isCancelable() {
        return this instanceof IPortCancellableEvent;
    }

    /** Cancelling a Port event cancels the wrapped event too. */
    @Override
    public void setCanceled(boolean cancel) {
        super.setCanceled(cancel);
        // The test relies on this: a Port Pre listener that cancels stops that overlay from
        // drawing.
        e.setCanceled(cancel);
    }
}
