// Minecraft stand-in: its GUI field holds the ForgeGui directly.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final ForgeGui f_91065_ = new ForgeGui();
    private final ModelManager modelManager = new ModelManager(new TextureManager());
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    public float partialTick;

    public static Minecraft m_91087_() { return INSTANCE; }
    public ModelManager m_91304_() { return modelManager; }
    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
    /**
     * Returns the public partialTick field, which nothing here advances; the game's value comes
     * from its timer.
     */
    public float m_91296_() { return partialTick; }
}
