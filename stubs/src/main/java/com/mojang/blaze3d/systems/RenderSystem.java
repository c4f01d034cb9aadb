// blaze3d stand-in: no GPU state.
package com.mojang.blaze3d.systems;

import org.joml.Vector3f;

public class RenderSystem {
    public static void setShaderLights(Vector3f light0, Vector3f light1) {}
    /**
     * Just runs it; the real one switches to fancy graphics first.
     */
    public static void runAsFancy(Runnable drawing) { drawing.run(); }
}
