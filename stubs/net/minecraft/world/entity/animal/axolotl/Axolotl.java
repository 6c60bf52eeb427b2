// Stand-in for Minecraft's Axolotl.
package net.minecraft.world.entity.animal.axolotl;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Axolotl extends Entity {
    private Variant variant = Variant.LUCY;

    public Axolotl(EntityType<Axolotl> type, Level level) { super(type, level); }

    public void m_28464_(Variant variant) { this.variant = variant; }
    /**
     * Only Variant is saved; the game also saves FromBucket.
     */
    @Override protected void addAdditionalSaveData(CompoundTag tag) { tag.m_128405_("Variant", variant.ordinal()); }
    @Override protected void readAdditionalSaveData(CompoundTag tag) { variant = Variant.m_262843_(tag.m_128451_("Variant")); }

    public enum Variant {
        LUCY, WILD, GOLD, CYAN, BLUE;

        /** An unknown id gives the first variant. */
        public static Variant m_262843_(int id) { return id >= 0 && id < 5 ? values()[id] : LUCY; }
    }
}
