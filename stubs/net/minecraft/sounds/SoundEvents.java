// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12013_ = new SoundEvent("minecraft:entity.item_frame.add_item");
    public static final SoundEvent f_12016_ = new SoundEvent("minecraft:entity.item_frame.remove_item");
}
