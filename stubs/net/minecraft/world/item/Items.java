// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", 64);
    public static final Item f_42526_ = register("pufferfish_bucket", 1);
    public static final Item f_42527_ = register("salmon_bucket", 1);
    public static final Item f_42528_ = register("cod_bucket", 1);
    public static final Item f_42529_ = register("tropical_fish_bucket", 1);
    public static final Item f_151057_ = register("axolotl_bucket", 1);
    public static final Item f_220210_ = register("tadpole_bucket", 1);
    public static final Item COD = register("cod", 64), SALMON = register("salmon", 64), TROPICAL_FISH = register("tropical_fish", 64),
            PUFFERFISH = register("pufferfish", 64), COOKED_COD = register("cooked_cod", 64), COOKED_SALMON = register("cooked_salmon", 64),
            STICK = register("stick", 64);

    /** The items that stack to one are the mob buckets. */
    private static Item register(String name, int stackSize) {
        // These buckets hold no entity type, fluid or sound, which the game's mob buckets carry.
        Item item = stackSize == 1 ? new MobBucketItem(new Item.Properties()) : new Item(new Item.Properties().stacksTo(stackSize));
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }

    /** Loads this class, so that its items are registered before any lookup. */
    public static void bootstrap() {}
}
