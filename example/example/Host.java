// The host's part, as Forge and the game do it, on the stand-in in stubs/: loads the mod, holds a
// single-player world, and lets a player use a plaque with the items named on the command line.
package example;

import com.mojang.blaze3d.vertex.PoseStack;
import com.white.fish_display.FishDisplay;
import com.white.fish_display.block.FishPlaqueBlock;
import com.white.fish_display.block.entity.FishPlaqueBlockEntity;
import com.white.fish_display.registration.BlockRegistry;
import com.white.fish_display.registration.CreativeTabRegistry;
import com.white.fish_display.registration.ItemRegistry;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
    /**
     * The one block position every host places, clicks, draws and breaks at; the constructor's
     * player spot at x 0.5, z 2.5 is measured from it.
     */
    public static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Static, so all hosts share it, and load() treats it as the loaded flag: it is set last,
     * after every registry event and the renderer event have run.
     */
    public static BlockEntityRenderer<FishPlaqueBlockEntity> renderer;
    /**
     * Two worlds and two players, one per side; click() runs the block's use once against each
     * pair, client first.
     */
    public final ClientLevel clientLevel = new ClientLevel();
    public final ServerLevel serverLevel = new ServerLevel(clientLevel);
    public final Player clientPlayer = new Player(clientLevel);
    public final ServerPlayer serverPlayer = new ServerPlayer(serverLevel);

    /** Loads the mod once, in Forge's order: the mod, its client subscribers, the registries, the renderers. */
    @SuppressWarnings("unchecked")
    public static synchronized void load() {
        // A second call returns at once, so the mod is constructed and its registry events fire
        // only once however many hosts a run makes; synchronized keeps two threads from both
        // passing this check.
        if (renderer != null) return;
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        new FishDisplay();
        // getClasses() yields only public member classes, and of those only mod-bus subscribers
        // for the client side are registered, the way Forge picks them on a client.
        for (Class<?> nested : FishDisplay.class.getClasses()) {
            var subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT)) bus.register(nested);
        }
        // One RegisterEvent per registry key, blocks first, since the items and the block-entity
        // type are tied to the plaque blocks.
        for (var key : List.of(ForgeRegistries.BLOCKS.getRegistryKey(), ForgeRegistries.ITEMS.getRegistryKey(), ForgeRegistries.BLOCK_ENTITY_TYPES.getRegistryKey(), Registries.f_279569_)) {
            bus.post(new RegisterEvent(key));
        }
        var event = new EntityRenderersEvent.RegisterRenderers();
        bus.post(event);
        // The renderer is looked up by the plaque's block-entity type and made with an empty
        // context; this cast is why the unchecked warning is silenced.
        renderer = ((BlockEntityRendererProvider<FishPlaqueBlockEntity>) event.blockEntityRenderers.get(BlockRegistry.FISH_PLAQUE_BE.get())).create(new BlockEntityRendererProvider.Context());
    }

    /** A new world, shown by the client, with both players two blocks south of the plaque's place, looking one way. */
    public Host(Direction facing) {
        // Field initializers have already built both levels and both players before this call;
        // load() does nothing after the first host.
        load();
        // Points the shared client at this host's client level, so a host made later replaces the
        // one before it.
        Minecraft.m_91087_().f_91073_ = clientLevel;
        // Closes any screen an earlier host left open, since the Minecraft instance outlives each
        // host.
        Minecraft.m_91087_().m_91152_(null);
        // The channel is static, so each new host connects it to its own server player.
        FishDisplay.NETWORK.connect(serverPlayer);
        for (Player player : List.of(clientPlayer, serverPlayer)) {
            // Both players get the same spot, the centre of the block two south of the plaque, and
            // the same facing.
            player.x = 0.5;
            player.y = 64;
            player.z = 2.5;
            player.m_146922_(facing.m_122435_());
        }
    }

    /**
     * Null once the block is gone, as after breaking; a block entity of another type would make
     * the cast fail.
     */
    public FishPlaqueBlockEntity plaque(Level level) { return (FishPlaqueBlockEntity) level.m_7702_(POS); }
    public ItemStack hand() { return serverPlayer.m_21120_(InteractionHand.MAIN_HAND); }
    public void hold(ItemStack stack) { serverPlayer.m_21008_(InteractionHand.MAIN_HAND, stack); }

    /** The server player places the plaque it holds, and the server sends the block to the client. */
    public void place() { ((BlockItem) hand().m_41720_()).place(new BlockPlaceContext(serverLevel, serverPlayer, hand(), POS)); }

    /** The block's use runs on the client, then on the server, as the game does; the client's hand is synced first. */
    public String click(boolean sneaking) {
        // A copy, so the client side works on its own stack and cannot change the server's; the
        // client hand is refreshed only here.
        clientPlayer.m_21008_(InteractionHand.MAIN_HAND, hand().m_41777_());
        String results = "";
        for (Player player : List.of(clientPlayer, serverPlayer)) {
            player.shiftKeyDown = sneaking;
            BlockState state = player.m_9236_().getBlockState(POS);
            // Each side's result is appended with a space, client then server, so a fish going in
            // reads for instance "SUCCESS CONSUME"; the hit result is passed as null.
            results += state.m_60734_().m_6227_(state, player.m_9236_(), POS, player, InteractionHand.MAIN_HAND, null) + " ";
        }
        return results.trim();
    }

    /** Draws the client's plaque with the registered renderer, and returns what was drawn. */
    public List<EntityRenderDispatcher.Drawn> draw() {
        // The dispatcher belongs to the shared client, so its record is cleared first or it would
        // still hold earlier draws, such as the screen's.
        Minecraft.m_91087_().m_91290_().drawn.clear();
        // Partial tick 0, a throwaway pose stack and buffer, and 15728880, the game's packed
        // full-bright light value.
        renderer.m_6922_(plaque(clientLevel), 0, new PoseStack(), new MultiBufferSource() {}, 15728880, OverlayTexture.f_118083_);
        // The live list is returned, so the next draw() empties it; read it before drawing again.
        return Minecraft.m_91087_().m_91290_().drawn;
    }

    /** Clicks the open screen's widget whose message starts with the label, at a fraction of its width. */
    public static void press(String label, double across) {
        // The first widget, in the screen's order, whose message starts with the label is clicked;
        // if none matches nothing happens, and with no screen open this throws.
        for (var widget : Minecraft.m_91087_().screen.children()) {
            if (widget.getMessage().getString().startsWith(label)) {
                // The click lands at x plus the fraction of the width, on the top edge; for a
                // 150-wide slider, 1.0 / 3 gives x + 50.
                widget.onClick(widget.x + widget.width * across, widget.y);
                return;
            }
        }
    }

    public static void main(String[] args) {
        // The first argument names the facing in any case, so "north" and "NORTH" both work; a
        // name that is no Direction constant throws before anything loads.
        Direction facing = Direction.valueOf(args[0].toUpperCase());
        Host host = new Host(facing);
        System.out.println("== Loading");
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES)) {
            // Vanilla entries are filtered out, leaving only the ids the mods added.
            System.out.println(registry.getRegistryKey().location() + ": " + registry.getKeys().stream().filter(id -> !id.m_135827_().equals("minecraft")).toList());
        }
        var tab = CreativeTabRegistry.FISH_TAB.get();
        System.out.println("tab " + CreativeTabRegistry.FISH_TAB.getId() + ": title " + tab.getDisplayName().getString() + ", icon " + tab.getIconItem() + ", entries " + tab.getDisplayItems());

        System.out.println("== Placing an oak plaque, facing " + facing);
        host.hold(new ItemStack(ItemRegistry.OAK_FISH_PLAQUE.get()));
        host.place();
        BlockState state = host.serverLevel.getBlockState(POS);
        System.out.println(state + ", shape " + state.m_60734_().m_5940_(state, host.serverLevel, POS, null) + ", hand " + host.hand());

        ItemStack first = ItemStack.f_41583_;
        for (String id : Arrays.copyOfRange(args, 1, args.length)) {
            var item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
            System.out.println("== " + id);
            if (item == null) {
                System.out.println("no item is named " + id);
                continue;
            }
            host.hold(new ItemStack(item));
            host.report("click: " + host.click(false));
            // An item the plaque refused leaves it empty, so the screen steps are skipped for it.
            if (!host.plaque(host.serverLevel).hasFish()) continue;
            // Only the first item that went in is kept, copied so later changes to the plaque's
            // stack don't reach it.
            if (first.m_41619_()) first = host.plaque(host.serverLevel).getFish().m_41777_();

            System.out.println("sneak-click: " + host.click(true));
            var screen = Minecraft.m_91087_().screen;
            System.out.println("screen \"" + screen.getTitle().getString() + "\": " + screen.children().stream().map(w -> w.getMessage().getString() + " at " + w.x + "," + w.y).toList());
            var graphics = new GuiGraphics();
            screen.m_88315_(graphics, 0, 0, 0);
            // Both records are read at index 0, so this relies on the screen having drawn at least
            // one entry in each.
            System.out.println("it draws " + graphics.drawn + ", " + Minecraft.m_91087_().m_91291_().drawn.get(0).stack() + " and " + Minecraft.m_91087_().m_91290_().drawn.get(0).data());
            press("Up", 0.5);
            press("Scale", 1.0 / 3);
            System.out.println("Up, then the slider at a third: scale " + host.plaque(host.serverLevel).getScale() + ", tilt " + host.plaque(host.serverLevel).getRotationX());
            host.printDrawn();
            // Done closes the screen, and the plain click after it takes the fish back out, so the
            // next item goes into an empty plaque.
            press("Done", 0.5);
            System.out.println("Done: screen " + Minecraft.m_91087_().screen);
            host.report("plain click: " + host.click(false));
        }

        System.out.println("== Putting " + first + " back, turning and breaking");
        // If no item ever went in, first is still its empty starting stack and this click puts
        // nothing in.
        host.hold(first);
        System.out.println(host.click(false) + ", saved tag " + host.plaque(host.serverLevel).m_187482_());
        state = host.serverLevel.getBlockState(POS);
        // Swaps the facing for its opposite on the same block, flag 3, to show the block entity
        // and its fish survive a state change.
        host.serverLevel.setBlock(POS, state.m_61124_(FishPlaqueBlock.FACING, state.m_61143_(FishPlaqueBlock.FACING).m_122424_()), 3);
        System.out.println("turned: " + host.serverLevel.getBlockState(POS) + " holds " + host.plaque(host.serverLevel).getFish());
        // Replacing the block with air removes the block entity, so the fish ends up among the
        // server level's entities.
        host.serverLevel.setBlock(POS, Blocks.AIR.m_49966_(), 3);
        System.out.println("broken: block entity " + host.plaque(host.serverLevel) + ", dropped " + host.serverLevel.entities);
    }

    private void report(String result) {
        System.out.println(result + "; server plaque " + plaque(serverLevel).getFish() + ", client plaque " + plaque(clientLevel).getFish());
        // subList(1, 36) reads slots 1 to 35, leaving out slot 0, which this line treats as the
        // hand's.
        System.out.println("hand " + hand() + ", inventory " + serverPlayer.m_150109_().items.subList(1, 36).stream().filter(s -> !s.m_41619_()).toList()
                + ", dropped " + serverLevel.entities + ", sounds " + serverLevel.sounds);
        // Cleared after printing, so each report lists only the drops and sounds since the last
        // one.
        serverLevel.entities.clear();
        serverLevel.sounds.clear();
        printDrawn();
    }

    private void printDrawn() {
        // The pattern " 0.00;-0.00" gives positives a leading space, so signed matrix columns line
        // up.
        System.out.println("drawn: " + draw().stream().map(d -> d.data() + " with pose\n" + d.pose().toString(new DecimalFormat(" 0.00;-0.00"))).toList());
    }
}
