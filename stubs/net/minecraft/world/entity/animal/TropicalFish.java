// Stand-in for Minecraft's TropicalFish.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TropicalFish extends Entity {
    private int variant;

    public TropicalFish(EntityType<TropicalFish> type, Level level) { super(type, level); }

    /**
     * Saves only Variant; the game also saves fields such as FromBucket.
     */
    @Override protected void addAdditionalSaveData(CompoundTag tag) { tag.m_128405_("Variant", variant); }
    @Override protected void readAdditionalSaveData(CompoundTag tag) { variant = tag.m_128451_("Variant"); }
}
