/*
 * Defines one creative-mode tab, fish_tab, that lists all twenty-three fish plaques. Like the
 * other registries, it queues a supplier in a deferred register that runs only after register has
 * attached it to the mod bus. The tab's icon and item list are themselves lambdas evaluated later,
 * once the block and item registries are filled.
 */
package com.white.fish_display.registration;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabRegistry {

    /**
     * Created from a vanilla registry key rather than a ForgeRegistries constant, under the same
     * fish_display namespace as the block and item registers.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "fish_display");


    /**
     * The icon supplier turns the oak plaque block into an ItemStack through the block's item, so
     * it depends on ItemRegistry having registered a BlockItem for that block; without one the
     * stack would be empty.
     */
    public static final RegistryObject<CreativeModeTab> FISH_TAB = CREATIVE_MODE_TABS.register("fish_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(BlockRegistry.OAK_FISH_PLAQUE.get()))
                    .m_257941_(Component.m_237115_("creativetab.fish_display"))
                    .m_257501_((parameters, output) -> {
                        // Entries are added in BlockRegistry's wood-by-wood order, plain before
                        // stripped, with the copper plaque last, and they appear in the tab in
                        // that order; a new plaque needs a line here as well as in the block and
                        // item registries.
                        output.m_246326_(BlockRegistry.OAK_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.STRIPPED_OAK_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.SPRUCE_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.STRIPPED_SPRUCE_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.BIRCH_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.STRIPPED_BIRCH_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.JUNGLE_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.STRIPPED_JUNGLE_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.ACACIA_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.STRIPPED_ACACIA_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.DARK_OAK_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.STRIPPED_DARK_OAK_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.MANGROVE_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.STRIPPED_MANGROVE_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.CHERRY_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.STRIPPED_CHERRY_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.BAMBOO_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.STRIPPED_BAMBOO_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.CRIMSON_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.STRIPPED_CRIMSON_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.WARPED_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.STRIPPED_WARPED_FISH_PLAQUE.get());
                        output.m_246326_(BlockRegistry.WAXED_WEATHERED_CUT_COPPER_FISH_PLAQUE.get());
                    })
                    .m_257652_()
    );



    /**
     * Must be called with the mod event bus like the other register methods, or the tab is never
     * created.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }


}
