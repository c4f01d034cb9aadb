// Minecraft stand-in: records each render with the entity's rotations.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.*;
import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    public final List<Render> renders = new ArrayList<>();
    private boolean shouldRenderShadow = true;

    public record Render(float yBodyRot, float yRot, float xRot, float yHeadRot, float yHeadRotO, boolean shadow) {}

    public void m_252923_(Quaternionf cameraOrientation) {}
    public void m_114468_(boolean renderShadow) { shouldRenderShadow = renderShadow; }

    /**
     * Nothing is drawn and position, pose, buffers and light are ignored, unlike the game's
     * dispatcher.
     */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        LivingEntity living = (LivingEntity) entity;
        renders.add(new Render(living.f_20883_, living.m_146908_(), living.m_146909_(), living.f_20885_, living.f_20886_, shouldRenderShadow));
    }
}
