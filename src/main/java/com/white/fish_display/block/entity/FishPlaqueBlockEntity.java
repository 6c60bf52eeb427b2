/*
 * Stores one displayed fish stack together with a scale and an X-axis rotation for the renderer.
 * Each setter marks the entity changed and then calls sync, which on the server sends a block
 * update so clients receive the new values. Saving writes the three values under fixed keys, and
 * loading reads back whatever keys are present. The update tag reuses the full save, so the
 * network data matches disk. Any change of fish clears clientDisplayEntity.
 */
package com.white.fish_display.block.entity;

import com.white.fish_display.registration.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FishPlaqueBlockEntity extends BlockEntity {
    
    /**
     * The empty stack stands for no fish. This field is never null, because setFish and load only
     * ever assign the empty stack or a fresh stack.
     */
    private ItemStack fish = ItemStack.f_41583_;
    
    /**
     * A uniform size multiplier that the renderer applies after its rotations. 1.0 leaves the
     * entity at its normal size.
     */
    private float scale = 1.0f;
    /**
     * Degrees added to the renderer's fixed 90-degree tilt. Values within 0.1 of +90 or -90 also
     * shift the fish vertically.
     */
    private float rotationX = 0.0f;

    public Entity clientDisplayEntity;

    public FishPlaqueBlockEntity(BlockPos pos, BlockState state) {
        super(BlockRegistry.FISH_PLAQUE_BE.get(), pos, state);
    }

    public void setFish(ItemStack stack) {
        // The stack is copied so that later changes to the caller's stack, such as shrinking the
        // held item, cannot alter the stored fish.
        this.fish = stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41777_();
        // This is cleared so that any entity built for the old fish is not reused.
        this.clientDisplayEntity = null;
        m_6596_();
        sync();
    }

    public ItemStack getFish() {
        return fish;
    }
    
    public boolean hasFish() {
        return !this.fish.m_41619_();
    }

    public float getScale() {
        return scale;
    }
    
    public void setScale(float scale) {
        this.scale = scale;
        m_6596_();
        sync();
    }

    public float getRotationX() {
        return rotationX;
    }

    public void setRotationX(float rotationX) {
        this.rotationX = rotationX;
        m_6596_();
        sync();
    }

    private void sync() {
        // Runs only on the server. Flag 3 both notifies neighbours and sends the change to
        // clients.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.f_58857_.m_7260_(this.f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // The key is omitted when the plaque is empty, and load reads a missing key as no fish.
        if (!fish.m_41619_()) tag.m_128365_("FishItem", fish.m_41739_(new CompoundTag()));
        tag.m_128350_("Scale", scale);
        tag.m_128350_("RotationX", rotationX);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        if (tag.m_128441_("FishItem")) {
            this.fish = ItemStack.m_41712_(tag.m_128469_("FishItem"));
            this.clientDisplayEntity = null;
        } else {
            this.fish = ItemStack.f_41583_;
        }
        // A missing key keeps the current value, so older saves fall back to the defaults of 1.0
        // and 0.
        if (tag.m_128441_("Scale")) this.scale = tag.m_128457_("Scale");
        if (tag.m_128441_("RotationX")) this.rotationX = tag.m_128457_("RotationX");
    }

    @Override
    public CompoundTag m_5995_() { return m_187482_(); }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        // The packet is built from the update tag above, and the client loads it through load.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
