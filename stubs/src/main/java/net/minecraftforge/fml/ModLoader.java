// Forge stand-in: hands mod-bus events to each mod, with that mod active.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.IModBusEvent;

public class ModLoader {
    private static final ModLoader INSTANCE = new ModLoader();
    private final Map<String, IEventBus> modBuses = new LinkedHashMap<>();

    public static ModLoader get() { return INSTANCE; }

    public void loadMod(Class<?> modClass) throws ReflectiveOperationException {
        String modId = modClass.getAnnotation(Mod.class).value();
        // A repeated mod id swaps in a fresh bus; Forge rejects duplicate mod ids.
        modBuses.put(modId, IEventBus.create());
        activate(modId);
        modClass.getDeclaredConstructor().newInstance();
        activate(null);
    }

    public <T extends Event & IModBusEvent> void postEvent(T event) {
        for (String modId : modBuses.keySet()) {
            activate(modId);
            modBuses.get(modId).post(event);
        }
        activate(null);
    }

    private void activate(String modId) {
        ModLoadingContext.get().activeNamespace = modId;
        ModLoadingContext.get().activeModBus = modBuses.get(modId);
    }
}
