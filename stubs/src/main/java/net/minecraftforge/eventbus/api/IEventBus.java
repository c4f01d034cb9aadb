// Forge stand-in: listeners run in the order added, whatever their priority.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    boolean post(Event event);

    static IEventBus create() {
        List<Consumer<Event>> listeners = new ArrayList<>();
        return new IEventBus() {
            public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
                listeners.add(event -> {
                    if (eventType.isInstance(event) && (receiveCancelled || !event.isCanceled())) {
                        consumer.accept(eventType.cast(event));
                    }
                });
            }

            public boolean post(Event event) {
                List.copyOf(listeners).forEach(listener -> listener.accept(event));
                return event.isCanceled();
            }
        };
    }
}
