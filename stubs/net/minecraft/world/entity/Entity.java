// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Entity {
    private final EntityType<?> type;
    protected final Level level;
    public double x, y, z;
    public float xRot, yRot, yBodyRot, yHeadRot;
    public boolean shiftKeyDown;
    public int f_19797_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() { return level; }
    public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_5618_(float yBodyRot) { this.yBodyRot = yBodyRot; }
    public void m_5616_(float yHeadRot) { this.yHeadRot = yHeadRot; }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public boolean m_6047_() { return shiftKeyDown; }
    /**
     * Reads only subclass data, unlike the game's load.
     */
    public void m_20258_(CompoundTag tag) { readAdditionalSaveData(tag); }
    protected void addAdditionalSaveData(CompoundTag tag) {}
    protected void readAdditionalSaveData(CompoundTag tag) {}

    /**
     * Writes only the id and subclass data; the game also saves position, rotation and UUID.
     */
    public boolean m_20223_(CompoundTag tag) {
        tag.putString("id", String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type)));
        addAdditionalSaveData(tag);
        return true;
    }
}
