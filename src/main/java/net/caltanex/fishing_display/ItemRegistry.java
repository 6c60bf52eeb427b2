/*
 * Queues one plain item, display_hook, in a deferred item register for the fishing_display
 * namespace.
 */
package net.caltanex.fishing_display;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "fishing_display");

    /**
     * The supplier defers building the Item until Forge runs registration, and the RegistryObject
     * resolves only after that.
     */
    public static final RegistryObject<Item> DISPLAY_HOOK = ITEMS.register("display_hook",
            () -> new Item(new Item.Properties()));
}
