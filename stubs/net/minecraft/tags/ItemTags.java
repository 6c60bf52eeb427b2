// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemTags {
    public static final TagKey<Item> f_13156_ = new TagKey<>("minecraft:fishes",
            Set.of(Items.COD, Items.COOKED_COD, Items.SALMON, Items.COOKED_SALMON, Items.PUFFERFISH, Items.TROPICAL_FISH));
}
