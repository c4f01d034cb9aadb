// Minecraft stand-in.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    public float f_20883_;
    public float f_20885_;
    public float f_20886_;

    /**
     * Fixed here, while the game gives 0.5 for babies.
     */
    public float m_6134_() { return 1.0F; }
}
