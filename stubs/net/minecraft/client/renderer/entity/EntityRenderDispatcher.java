// Stand-in for Minecraft's EntityRenderDispatcher: draws are recorded, not drawn.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix4f;

public class EntityRenderDispatcher {
    public record Drawn(Entity entity, CompoundTag data, Matrix4f pose, int light, boolean shadow) {}

    public final List<Drawn> drawn = new ArrayList<>();
    private boolean renderShadow = true;

    public void m_114468_(boolean renderShadow) { this.renderShadow = renderShadow; }

    /**
     * yRot and partialTick are ignored here, though the game hands them to the entity's renderer.
     */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yRot, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        CompoundTag data = new CompoundTag();
        entity.m_20223_(data);
        drawn.add(new Drawn(entity, data, new Matrix4f(poseStack.last()).translate((float) x, (float) y, (float) z), packedLight, renderShadow));
    }
}
