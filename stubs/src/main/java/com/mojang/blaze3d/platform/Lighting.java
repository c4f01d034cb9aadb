// blaze3d stand-in: no GPU state.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void m_84931_() {}
}
