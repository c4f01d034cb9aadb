/*
 * Draws a living entity inside a GUI rectangle, turned toward the mouse or toward given angles.
 * The mouse variant turns the cursor's offset from the box centre into two angles and passes them
 * to the angle variant. That variant builds the view rotation, saves and overwrites the entity's
 * body, head and view rotations, renders, and then writes the saved values back.
 * renderEntityInInventory does the draw itself, using the two fixed light directions.
 */
package org.zendetec.portlib.wrapper.common.extensions;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public interface IPortInventoryScreenExtension {
    Vector3f INVENTORY_LIGHT_0 = (new Vector3f(0.2F, -1.0F, 1.0F)).normalize();
    Vector3f INVENTORY_LIGHT_1 = (new Vector3f(-0.2F, -1.0F, 0.0F)).normalize();

    static void renderEntityInInventoryFollowsMouse(GuiGraphics guiGraphics, int x1, int y1, int x2, int y2, int scale, float yOffset, float mouseX, float mouseY, LivingEntity entity) {
        float mx = (x1 + x2) / 2.0F;
        float my = (y1 + y2) / 2.0F;
        // atan keeps each angle within (-pi/2, pi/2) however far the cursor is, and the divisor 40
        // sets how fast it saturates; a cursor 40 px left of centre gives atan(1) ≈ 0.785.
        float rx = (float) Math.atan((mx - mouseX) / 40.0F);
        float ry = (float) Math.atan((my - mouseY) / 40.0F);

        renderEntityInInventoryFollowsAngle(guiGraphics, x1, y1, x2, y2, scale, yOffset, rx, ry, entity);
    }

    static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x1, int y1, int x2, int y2, int scale, float yOffset, float rx, float ry, LivingEntity living) {
        float mx = (x1 + x2) / 2.0F;
        float my = (y1 + y2) / 2.0F;

        guiGraphics.m_280588_(x1, y1, x2, y2);

        Quaternionf pose = (new Quaternionf()).rotateZ((float) Math.PI);
        // The angle is scaled by 20 and converted from degrees to radians, so ry ≈ 0.785 tilts the
        // view about 15.7 degrees.
        Quaternionf cameraOrientation = (new Quaternionf()).rotateX(ry * 20.0F * 0.017453292F);
        pose.mul(cameraOrientation);

        // Remember the entity's rotation so it can be restored after rendering
        float yBodyRot = living.f_20883_;
        float yRot = living.m_146908_();
        float xRot = living.m_146909_();
        float yHeadRotO = living.f_20886_;
        float yHeadRot = living.f_20885_;

        // A body yaw of 180 faces the viewer; the head yaw moves twice as far as the body, for
        // example 180 + 31.4 against 180 + 15.7 for rx ≈ 0.785.
        living.f_20883_ = 180.0F + rx * 20.0F;
        living.m_146922_(180.0F + rx * 40.0F);
        living.m_146926_(-ry * 20.0F);
        living.f_20885_ = living.m_146908_();
        living.f_20886_ = living.m_146908_();

        float localScale = living.m_6134_();
        Vector3f vector3f = new Vector3f(0.0F, living.m_20206_() / 2.0F + yOffset * localScale, 0.0F);
        // The requested scale is divided by the entity's own factor, so the result does not grow
        // with that factor.
        float actualScale = scale / localScale;

        renderEntityInInventory(guiGraphics, mx, my, actualScale, vector3f, pose, cameraOrientation, living);

        // This restore must follow the render; without it the overwritten rotations would stay on
        // the entity.
        living.f_20883_ = yBodyRot;
        living.m_146922_(yRot);
        living.m_146926_(xRot);
        living.f_20886_ = yHeadRotO;
        living.f_20885_ = yHeadRot;

        guiGraphics.m_280618_();
    }

    static void renderEntityInInventory(GuiGraphics guiGraphics, float x, float y, float scale, Vector3f translate, Quaternionf pose, @Nullable Quaternionf cameraOrientation, LivingEntity entity) {
        guiGraphics.m_280168_().m_85836_();

        guiGraphics.m_280168_().m_252880_(x, y, 50.0F);
        guiGraphics.m_280168_().m_85841_(scale, scale, -scale);
        guiGraphics.m_280168_().m_252880_(translate.x, translate.y, translate.z);
        guiGraphics.m_280168_().m_252781_(pose);

        RenderSystem.setShaderLights(INVENTORY_LIGHT_0, INVENTORY_LIGHT_1);
        EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();

        if (cameraOrientation != null) {
            // conjugate writes into a new quaternion, so the caller's cameraOrientation is left
            // unchanged before the half turn about Y.
            dispatcher.m_252923_(cameraOrientation.conjugate(new Quaternionf()).rotateY((float) Math.PI));
        }

        dispatcher.m_114468_(false);

        // 15728880 is the packed full-bright light value
        RenderSystem.runAsFancy(() -> dispatcher.m_114384_(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, guiGraphics.m_280168_(), guiGraphics.m_280091_(), 15728880));

        guiGraphics.m_280262_();

        // This reverses the false passed before the draw, so the dispatcher does not keep that
        // setting after this method.
        dispatcher.m_114468_(true);

        guiGraphics.m_280168_().m_85849_();

        Lighting.m_84931_();
    }
}
