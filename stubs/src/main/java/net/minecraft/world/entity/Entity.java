// Minecraft stand-in: every entity is 1.8 high.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

public class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private float yRot;
    private float xRot;

    public int m_19879_() { return id; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    /**
     * The game reads this from the entity's current dimensions, which vary by type and pose.
     */
    public float m_20206_() { return 1.8F; }
}
