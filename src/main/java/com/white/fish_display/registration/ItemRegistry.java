/*
 * Gives each fish plaque block a plain BlockItem so it can be held, placed and listed in the
 * creative tab. Each entry pairs a name with a block RegistryObject from BlockRegistry, and the
 * item supplier resolves that block only when Forge's item registration runs, which comes after
 * block registration. Loading this class also loads BlockRegistry, because the field initializers
 * read its static fields. Both classes' register methods still have to be called for anything to
 * be created.
 */
package com.white.fish_display.registration;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {

    /**
     * Declared before the entry fields so that ITEMS is not null when their static initializers
     * call registerItem.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "fish_display");


    /**
     * Takes the RegistryObject rather than the Block so that get is deferred into the supplier;
     * calling block.get() here, during class initialization, would throw because the block
     * registry is not yet filled. Every item gets default Item.Properties.
     */
    private static RegistryObject<Item> registerItem(String name, RegistryObject<Block> block) {
        return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }


    /**
     * Item names repeat their block's name exactly, and the list covers all twenty-three plaque
     * blocks; a block left out here has no item, so its creative-tab entry and any icon using it
     * would be empty.
     */
    public static final RegistryObject<Item> OAK_FISH_PLAQUE = registerItem("oak_fish_plaque", BlockRegistry.OAK_FISH_PLAQUE);
    public static final RegistryObject<Item> STRIPPED_OAK_FISH_PLAQUE = registerItem("stripped_oak_fish_plaque", BlockRegistry.STRIPPED_OAK_FISH_PLAQUE);
    public static final RegistryObject<Item> SPRUCE_FISH_PLAQUE = registerItem("spruce_fish_plaque", BlockRegistry.SPRUCE_FISH_PLAQUE);
    public static final RegistryObject<Item> STRIPPED_SPRUCE_FISH_PLAQUE = registerItem("stripped_spruce_fish_plaque", BlockRegistry.STRIPPED_SPRUCE_FISH_PLAQUE);
    public static final RegistryObject<Item> BIRCH_FISH_PLAQUE = registerItem("birch_fish_plaque", BlockRegistry.BIRCH_FISH_PLAQUE);
    public static final RegistryObject<Item> STRIPPED_BIRCH_FISH_PLAQUE = registerItem("stripped_birch_fish_plaque", BlockRegistry.STRIPPED_BIRCH_FISH_PLAQUE);
    public static final RegistryObject<Item> JUNGLE_FISH_PLAQUE = registerItem("jungle_fish_plaque", BlockRegistry.JUNGLE_FISH_PLAQUE);
    public static final RegistryObject<Item> STRIPPED_JUNGLE_FISH_PLAQUE = registerItem("stripped_jungle_fish_plaque", BlockRegistry.STRIPPED_JUNGLE_FISH_PLAQUE);
    public static final RegistryObject<Item> ACACIA_FISH_PLAQUE = registerItem("acacia_fish_plaque", BlockRegistry.ACACIA_FISH_PLAQUE);
    public static final RegistryObject<Item> STRIPPED_ACACIA_FISH_PLAQUE = registerItem("stripped_acacia_fish_plaque", BlockRegistry.STRIPPED_ACACIA_FISH_PLAQUE);
    public static final RegistryObject<Item> DARK_OAK_FISH_PLAQUE = registerItem("dark_oak_fish_plaque", BlockRegistry.DARK_OAK_FISH_PLAQUE);
    public static final RegistryObject<Item> STRIPPED_DARK_OAK_FISH_PLAQUE = registerItem("stripped_dark_oak_fish_plaque", BlockRegistry.STRIPPED_DARK_OAK_FISH_PLAQUE);
    public static final RegistryObject<Item> MANGROVE_FISH_PLAQUE = registerItem("mangrove_fish_plaque", BlockRegistry.MANGROVE_FISH_PLAQUE);
    public static final RegistryObject<Item> STRIPPED_MANGROVE_FISH_PLAQUE = registerItem("stripped_mangrove_fish_plaque", BlockRegistry.STRIPPED_MANGROVE_FISH_PLAQUE);
    public static final RegistryObject<Item> CHERRY_FISH_PLAQUE = registerItem("cherry_fish_plaque", BlockRegistry.CHERRY_FISH_PLAQUE);
    public static final RegistryObject<Item> STRIPPED_CHERRY_FISH_PLAQUE = registerItem("stripped_cherry_fish_plaque", BlockRegistry.STRIPPED_CHERRY_FISH_PLAQUE);
    public static final RegistryObject<Item> BAMBOO_FISH_PLAQUE = registerItem("bamboo_fish_plaque", BlockRegistry.BAMBOO_FISH_PLAQUE);
    public static final RegistryObject<Item> STRIPPED_BAMBOO_FISH_PLAQUE = registerItem("stripped_bamboo_fish_plaque", BlockRegistry.STRIPPED_BAMBOO_FISH_PLAQUE);
    public static final RegistryObject<Item> CRIMSON_FISH_PLAQUE = registerItem("crimson_fish_plaque", BlockRegistry.CRIMSON_FISH_PLAQUE);
    public static final RegistryObject<Item> STRIPPED_CRIMSON_FISH_PLAQUE = registerItem("stripped_crimson_fish_plaque", BlockRegistry.STRIPPED_CRIMSON_FISH_PLAQUE);
    public static final RegistryObject<Item> WARPED_FISH_PLAQUE = registerItem("warped_fish_plaque", BlockRegistry.WARPED_FISH_PLAQUE);
    public static final RegistryObject<Item> STRIPPED_WARPED_FISH_PLAQUE = registerItem("stripped_warped_fish_plaque", BlockRegistry.STRIPPED_WARPED_FISH_PLAQUE);
    public static final RegistryObject<Item> WAXED_WEATHERED_CUT_COPPER_FISH_PLAQUE = registerItem("waxed_weathered_cut_copper_fish_plaque", BlockRegistry.WAXED_WEATHERED_CUT_COPPER_FISH_PLAQUE);



    /**
     * Registers the item deferred register on the given bus; the items resolve only if
     * BlockRegistry.register has also been called, since each item supplier reads a block from
     * that register.
     */
    public static void register(IEventBus eventBus){
        ITEMS.register(eventBus);
    }



}
