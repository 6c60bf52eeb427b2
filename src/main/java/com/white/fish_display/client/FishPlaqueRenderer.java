/*
 * Draws the stored fish as a live entity inside the plaque. It first maps the item to an entity
 * type and caches the result. It then builds a fresh entity every frame, copies the bucket's saved
 * data onto it, and freezes its rotations. Finally it transforms the pose into the plaque's
 * facing, tilt and scale before drawing. Scale and rotationX come from the block entity, and
 * FACING comes from the block state.
 */
package com.white.fish_display.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.white.fish_display.block.FishPlaqueBlock;
import com.white.fish_display.block.entity.FishPlaqueBlockEntity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.TropicalFish;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class FishPlaqueRenderer implements BlockEntityRenderer<FishPlaqueBlockEntity> {

    /**
     * Shared by every plaque and never cleared. Null results are stored too, so an item that maps
     * to no entity is not looked up again.
     */
    private static final Map<Item, EntityType<?>> FISH_CACHE = new HashMap<>();

    public FishPlaqueRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(
            FishPlaqueBlockEntity blockEntity,
            float partialTick,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight,
            int packedOverlay
    ) {
        ItemStack stack = blockEntity.getFish();
        // Air is rejected as well as the empty stack.
        if (stack == null || stack.m_41619_() || stack.m_150930_(Items.f_41852_)) return;

        EntityType<?> entityType = getEntityTypeFromItem(stack.m_41720_());
        if (entityType == null) return;

        // A new entity is made on every frame and never kept, so all state it needs is applied
        // below.
        Entity fishEntity = entityType.m_20615_(blockEntity.m_58904_());
        if (fishEntity == null) return;

        applyEntityData(fishEntity, stack);

        // Zeroing the tick count and all rotations gives a fixed pose that does not depend on the
        // entity's defaults.
        fishEntity.f_19797_ = 0;
        fishEntity.m_5618_(0);
        fishEntity.m_5616_(0);
        fishEntity.m_146926_(0);
        fishEntity.m_146922_(0);

        poseStack.m_85836_();
        // Moving to the block centre first makes the following rotations turn about the centre
        // rather than a corner.
        poseStack.m_85837_(0.5, 0.5, 0.5);

        Direction facing = blockEntity.m_58900_().m_61143_(FishPlaqueBlock.FACING);
        // Turns by the negative of the facing's yaw, then shifts 0.1 up and 0.4 along local
        // negative Z, toward the panel side. For NORTH, the yaw of 180 puts the fish near z=0.9,
        // beside the z=14..16 panel.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-facing.m_122435_()));
        poseStack.m_85837_(0, 0.1, -0.4);

        // Near-vertical tilts get an extra 0.1 lift. For example, rotationX 90 puts the fish at
        // y=0.7, and -90 puts it at y=0.5.
        if (Math.abs(blockEntity.getRotationX() - 90f) < 0.1f) {
            poseStack.m_85837_(0, 0.1, 0);
        } else if (Math.abs(blockEntity.getRotationX() + 90f) < 0.1f) {
            poseStack.m_85837_(0, -0.1, 0);
        }

        // With the default rotationX of 0 this is still a quarter turn about a horizontal axis. A
        // fixed quarter turn about the vertical axis follows.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90f + blockEntity.getRotationX()));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));

        float userScale = blockEntity.getScale();
        // Scaling after the rotations resizes the entity around the shifted origin in its own
        // rotated frame.
        poseStack.m_85841_(userScale, userScale, userScale);

        EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
        // Shadows are turned off only for this draw, then turned back on.
        dispatcher.m_114468_(false);
        dispatcher.m_114384_(fishEntity, 0, 0, 0, 0, 0, poseStack, buffer, packedLight);
        dispatcher.m_114468_(true);

        poseStack.m_85849_();
    }

    private void applyEntityData(Entity entity, ItemStack stack) {
        // An untagged stack leaves the entity's defaults in place.
        if (!stack.m_41782_()) return;
        CompoundTag tag = stack.m_41783_();

        if (tag.m_128425_("EntityTag", 10)) {
            CompoundTag entityTag = tag.m_128469_("EntityTag");
            try {
                // Merge the bucket data over the entity's current data so its other fields are kept
                CompoundTag currentData = new CompoundTag();
                entity.m_20223_(currentData); // Get current data
                // On a key clash the bucket's value wins, while keys the bucket lacks keep the
                // entity's own values.
                currentData.m_128391_(entityTag); // Merge bucket data on top
                entity.m_20258_(currentData); // Set combined data
            } catch (Exception e) { }
        }

        if (entity instanceof Axolotl axolotl) {
            try {
                if (tag.m_128441_("Variant")) {
                    // The stack's integer "Variant" is looked up as an axolotl variant id.
                    axolotl.m_28464_(Axolotl.Variant.m_262843_(tag.m_128451_("Variant")));
                }
            } catch(Exception e) {}
        }
        
        if (entity instanceof TropicalFish tf) {
            try {
                // Type 3 is an integer tag, so other tag types are skipped.
                if (tag.m_128425_("BucketVariantTag", 3)) {
                    int v = tag.m_128451_("BucketVariantTag");
                    
                    // Set the variant through the entity's saved data
                    CompoundTag wrapper = new CompoundTag();
                    tf.m_20223_(wrapper);
                    // The int is written back under the entity's "Variant" key before reloading.
                    wrapper.m_128405_("Variant", v);
                    tf.m_20258_(wrapper);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Tries six fixed vanilla buckets first, then the item's own id as an entity id, then the id
     * with a trailing "_bucket" removed. For example, "somemod:pike_bucket" resolves to
     * "somemod:pike" if that entity exists.
     */
    private EntityType<?> getEntityTypeFromItem(Item item) {
        if (FISH_CACHE.containsKey(item)) return FISH_CACHE.get(item);

        EntityType<?> type = null;
        if (item == Items.f_42526_) type = EntityType.f_20556_;
        else if (item == Items.f_42527_) type = EntityType.f_20519_;
        else if (item == Items.f_42528_) type = EntityType.f_20489_;
        else if (item == Items.f_42529_) type = EntityType.f_20516_;
        else if (item == Items.f_151057_) type = EntityType.f_147039_;
        else if (item == Items.f_220210_) type = EntityType.f_217013_;
        else {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
            if (id != null) {
                String path = id.m_135815_();
                String namespace = id.m_135827_();
                
                // An item whose id also names an entity resolves to that entity directly.
                if (ForgeRegistries.ENTITY_TYPES.containsKey(id)) {
                    type = ForgeRegistries.ENTITY_TYPES.getValue(id);
                } else if (path.endsWith("_bucket")) {
                    String entityPath = path.substring(0, path.length() - "_bucket".length());
                    ResourceLocation entityId = new ResourceLocation(namespace, entityPath);
                    if (ForgeRegistries.ENTITY_TYPES.containsKey(entityId)) {
                        type = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
                    }
                }
            }
        }
        // The result is stored even when it is null.
        FISH_CACHE.put(item, type);
        return type;
    }
}
