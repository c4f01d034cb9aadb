package org.zendetec.portlib.event;

/** A Port event whose cancelling cancels the event it wraps. */
public interface IPortCancellableEvent {
}
