/*
 * Declares every fish plaque block and the single block entity type they share, queuing each one
 * under the fish_display namespace in two Forge deferred registers. The static fields create
 * nothing themselves. Each call to a register only records a name and a supplier, and the
 * suppliers run when Forge fires the matching registry event on the bus passed to register.
 * Twenty-two wood plaques go through the registerWoodBlock helper, one copper plaque builds its
 * own properties, and the block entity type is then tied to all twenty-three blocks.
 */
package com.white.fish_display.registration;

import com.white.fish_display.block.FishPlaqueBlock;
import com.white.fish_display.block.entity.FishPlaqueBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockRegistry {

    /**
     * Both registers must be declared above the entry fields below, because static initializers
     * run in textual order and the registerWoodBlock calls would otherwise reach a null BLOCKS.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "fish_display");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "fish_display");


    /**
     * Builds the shared wood plaque properties, where only the map colour varies by call; the
     * floats 2.0F and 3.0F, the sound field and the trailing m_60955_ call are the same for every
     * wood variant. The supplier is stored, not run, so a new FishPlaqueBlock is made only when
     * the block registry event fires.
     */
    private static RegistryObject<Block> registerWoodBlock(String name, MapColor mapColor){
        return BLOCKS.register(name, () -> new FishPlaqueBlock(BlockBehaviour.Properties.m_284310_().m_284180_(mapColor).m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_).m_60955_()));
    }

    /**
     * This overload fills in MapColor.f_283825_; only the two oak entries use it, and every other
     * wood entry passes its colour explicitly.
     */
    private static RegistryObject<Block> registerWoodBlock(String name){
        return registerWoodBlock(name, MapColor.f_283825_);
    }

    /**
     * Each name becomes the registry path under fish_display and must be unique within BLOCKS; the
     * plain and stripped variants of one wood pass the same colour.
     */
    public static final RegistryObject<Block> OAK_FISH_PLAQUE = registerWoodBlock("oak_fish_plaque");
    public static final RegistryObject<Block> STRIPPED_OAK_FISH_PLAQUE = registerWoodBlock("stripped_oak_fish_plaque");
    public static final RegistryObject<Block> SPRUCE_FISH_PLAQUE = registerWoodBlock("spruce_fish_plaque", MapColor.f_283819_);
    public static final RegistryObject<Block> STRIPPED_SPRUCE_FISH_PLAQUE = registerWoodBlock("stripped_spruce_fish_plaque", MapColor.f_283819_);
    public static final RegistryObject<Block> BIRCH_FISH_PLAQUE = registerWoodBlock("birch_fish_plaque", MapColor.f_283761_);
    public static final RegistryObject<Block> STRIPPED_BIRCH_FISH_PLAQUE = registerWoodBlock("stripped_birch_fish_plaque", MapColor.f_283761_);
    public static final RegistryObject<Block> JUNGLE_FISH_PLAQUE = registerWoodBlock("jungle_fish_plaque", MapColor.f_283762_);
    public static final RegistryObject<Block> STRIPPED_JUNGLE_FISH_PLAQUE = registerWoodBlock("stripped_jungle_fish_plaque", MapColor.f_283762_);
    public static final RegistryObject<Block> ACACIA_FISH_PLAQUE = registerWoodBlock("acacia_fish_plaque", MapColor.f_283750_);
    public static final RegistryObject<Block> STRIPPED_ACACIA_FISH_PLAQUE = registerWoodBlock("stripped_acacia_fish_plaque", MapColor.f_283750_);
    public static final RegistryObject<Block> DARK_OAK_FISH_PLAQUE = registerWoodBlock("dark_oak_fish_plaque", MapColor.f_283748_);
    public static final RegistryObject<Block> STRIPPED_DARK_OAK_FISH_PLAQUE = registerWoodBlock("stripped_dark_oak_fish_plaque", MapColor.f_283748_);
    public static final RegistryObject<Block> MANGROVE_FISH_PLAQUE = registerWoodBlock("mangrove_fish_plaque", MapColor.f_283913_);
    public static final RegistryObject<Block> STRIPPED_MANGROVE_FISH_PLAQUE = registerWoodBlock("stripped_mangrove_fish_plaque", MapColor.f_283913_);
    public static final RegistryObject<Block> CHERRY_FISH_PLAQUE = registerWoodBlock("cherry_fish_plaque", MapColor.f_283919_);
    public static final RegistryObject<Block> STRIPPED_CHERRY_FISH_PLAQUE = registerWoodBlock("stripped_cherry_fish_plaque", MapColor.f_283919_);
    public static final RegistryObject<Block> BAMBOO_FISH_PLAQUE = registerWoodBlock("bamboo_fish_plaque", MapColor.f_283832_);
    public static final RegistryObject<Block> STRIPPED_BAMBOO_FISH_PLAQUE = registerWoodBlock("stripped_bamboo_fish_plaque", MapColor.f_283832_);
    public static final RegistryObject<Block> CRIMSON_FISH_PLAQUE = registerWoodBlock("crimson_fish_plaque", MapColor.f_283909_);
    public static final RegistryObject<Block> STRIPPED_CRIMSON_FISH_PLAQUE = registerWoodBlock("stripped_crimson_fish_plaque", MapColor.f_283909_);
    public static final RegistryObject<Block> WARPED_FISH_PLAQUE = registerWoodBlock("warped_fish_plaque", MapColor.f_283745_);
    public static final RegistryObject<Block> STRIPPED_WARPED_FISH_PLAQUE = registerWoodBlock("stripped_warped_fish_plaque", MapColor.f_283745_);
    /**
     * Built inline instead of through registerWoodBlock because its properties differ: floats 3.0F
     * and 6.0F in place of 2.0F and 3.0F, the sound field f_154663_, and an extra m_60999_ call
     * before m_60955_.
     */
    public static final RegistryObject<Block> WAXED_WEATHERED_CUT_COPPER_FISH_PLAQUE = BLOCKS.register(
            "waxed_weathered_cut_copper_fish_plaque",
            () -> new FishPlaqueBlock(
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283749_)
                            .m_60913_(3.0F, 6.0F)
                            .m_60918_(SoundType.f_154663_)
                            .m_60999_()
                            .m_60955_()
                    )
    );


    /**
     * The block list is read inside the supplier, so these get calls run only during block entity
     * type registration, after Forge has filled the block registry; calling get on these
     * RegistryObjects any earlier would throw. A new plaque block must also be added here, or this
     * type will not accept it, since the list below names exactly the twenty-three plaques.
     */
    public static final RegistryObject<BlockEntityType<FishPlaqueBlockEntity>> FISH_PLAQUE_BE = BLOCK_ENTITIES.register("fish_plaque", () ->
            BlockEntityType.Builder.m_155273_(FishPlaqueBlockEntity::new,
                    OAK_FISH_PLAQUE.get(),
                    STRIPPED_OAK_FISH_PLAQUE.get(),
                    SPRUCE_FISH_PLAQUE.get(),
                    STRIPPED_SPRUCE_FISH_PLAQUE.get(),
                    BIRCH_FISH_PLAQUE.get(),
                    STRIPPED_BIRCH_FISH_PLAQUE.get(),
                    JUNGLE_FISH_PLAQUE.get(),
                    STRIPPED_JUNGLE_FISH_PLAQUE.get(),
                    ACACIA_FISH_PLAQUE.get(),
                    STRIPPED_ACACIA_FISH_PLAQUE.get(),
                    DARK_OAK_FISH_PLAQUE.get(),
                    STRIPPED_DARK_OAK_FISH_PLAQUE.get(),
                    MANGROVE_FISH_PLAQUE.get(),
                    STRIPPED_MANGROVE_FISH_PLAQUE.get(),
                    CHERRY_FISH_PLAQUE.get(),
                    STRIPPED_CHERRY_FISH_PLAQUE.get(),
                    BAMBOO_FISH_PLAQUE.get(),
                    STRIPPED_BAMBOO_FISH_PLAQUE.get(),
                    CRIMSON_FISH_PLAQUE.get(),
                    STRIPPED_CRIMSON_FISH_PLAQUE.get(),
                    WARPED_FISH_PLAQUE.get(),
                    STRIPPED_WARPED_FISH_PLAQUE.get(),
                    WAXED_WEATHERED_CUT_COPPER_FISH_PLAQUE.get()
            )
                    .m_58966_(null));


    /**
     * Attaches both deferred registers to the given bus, normally the mod event bus during mod
     * construction; without this call none of the entries above are created and every get on them
     * fails. The order of the two lines does not matter, because Forge sequences the registries
     * itself.
     */
    public static void register(IEventBus eventBus){
        BLOCKS.register(eventBus);
        BLOCK_ENTITIES.register(eventBus);
    }


}
