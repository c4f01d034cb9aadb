/*
 * The id is read at call time, so it names whichever mod's loading context is active then.
 */
package org.zendetec.portlib.wrapper;

import net.minecraftforge.fml.ModLoadingContext;

public final class PortEnvironment {
    /** Forge's active namespace. */
    public static String getCallerModId() {
        return ModLoadingContext.get().getActiveNamespace();
    }
}
