/*
 * Stateless shared ticker: each call reads m_91296_ anew from Minecraft.m_91087_(), so INSTANCE
 * can be reused across frames.
 */
package org.zendetec.portlib.client;

import net.minecraft.client.Minecraft;

public class PortDeltaTicker {
    public static final PortDeltaTicker INSTANCE = new PortDeltaTicker();

    public float getGameTimeDeltaPartialTick() {
        return Minecraft.m_91087_().m_91296_();
    }
}
