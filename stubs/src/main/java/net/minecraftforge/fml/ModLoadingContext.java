// Forge stand-in: the mod whose code is running, and its mod bus.
package net.minecraftforge.fml;

import net.minecraftforge.eventbus.api.IEventBus;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    String activeNamespace;
    IEventBus activeModBus;

    public static ModLoadingContext get() { return INSTANCE; }
    public IEventBus getActiveModBus() { return activeModBus; }
    public String getActiveNamespace() { return activeNamespace == null ? "minecraft" : activeNamespace; }
}
