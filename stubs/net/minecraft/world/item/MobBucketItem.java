// Stand-in for Minecraft's MobBucketItem.
package net.minecraft.world.item;

public class MobBucketItem extends Item {
    public MobBucketItem(Properties properties) { super(properties.stacksTo(1)); }
}
