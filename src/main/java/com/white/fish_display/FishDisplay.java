/*
 * Forge's entry point for the mod. Constructing it attaches the block, item and creative-tab
 * registries, plus an item registry from another package, to the mod event bus, and registers the
 * plaque update message on a static channel. A nested client-side subscriber then maps the plaque
 * block-entity type to its renderer when renderers are registered.
 */
package com.white.fish_display;

import com.white.fish_display.client.FishPlaqueRenderer;
import com.white.fish_display.network.PacketUpdatePlaque;
import com.white.fish_display.registration.BlockRegistry;
import com.white.fish_display.registration.CreativeTabRegistry;
import com.white.fish_display.registration.ItemRegistry;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's start. Forge constructs it once, before it fires the registry events, so every
 * registry is attached to the mod event bus here.
 */
@Mod(FishDisplay.MOD_ID)
public class FishDisplay {

    public static final String MOD_ID = "fish_display";

    /**
     * Client and server must both report this exact string, since each side's check is an equals
     * on it.
     */
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Carries the settings screen's changes to the server.
     */
    public static final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MOD_ID, "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public FishDisplay() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockRegistry.register(modEventBus);
        ItemRegistry.register(modEventBus);
        CreativeTabRegistry.register(modEventBus);
        net.caltanex.fishing_display.ItemRegistry.ITEMS.register(modEventBus);

        // Index 0 is this message's discriminator on the channel; any further message needs a
        // different one.
        NETWORK.registerMessage(0, PacketUpdatePlaque.class, PacketUpdatePlaque::encode, PacketUpdatePlaque::decode, PacketUpdatePlaque::handle);
    }

    /**
     * Client only, so a dedicated server never loads the renderer.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // FishPlaqueRenderer::new is the provider, which Forge calls with a context to make
            // the renderer.
            event.registerBlockEntityRenderer(BlockRegistry.FISH_PLAQUE_BE.get(), FishPlaqueRenderer::new);
        }
    }
}
