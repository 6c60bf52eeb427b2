/*
 * JUnit tests run the mod through the example Host instead of a game. The static block adds a
 * modded bucket and its creature before any test, load() registers the mod once for the whole
 * class, and each test builds fresh hosts. filled() places an oak plaque at the host's position
 * and clicks an item into it; the tests then click, sneak-click, send packets, redraw, turn or
 * break it, checking the plaque's stack, the hand, drops, sounds and what the renderer and screen
 * record.
 */
package com.white.fish_display;

import static org.junit.jupiter.api.Assertions.*;

import com.white.fish_display.block.FishPlaqueBlock;
import com.white.fish_display.block.entity.FishPlaqueBlockEntity;
import com.white.fish_display.client.gui.FishPlaqueScreen;
import com.white.fish_display.network.PacketUpdatePlaque;
import com.white.fish_display.registration.BlockRegistry;
import com.white.fish_display.registration.CreativeTabRegistry;
import com.white.fish_display.registration.ItemRegistry;

import example.Host;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/** The mod's jobs, loaded as FishDisplay joins it and run by the example's host. */
class FishPlaqueTest {
    /** A modded bucket that is no MobBucketItem, with its creature registered under its id less "_bucket". */
    static final Item PIKE_BUCKET = new Item(new Item.Properties());

    static {
        // Registered before any test runs; the renderer finds the creature by dropping "_bucket"
        // from the item's id, testmod:pike_bucket giving testmod:pike.
        ForgeRegistries.ITEMS.register(new ResourceLocation("testmod:pike_bucket"), PIKE_BUCKET);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("testmod:pike"), new EntityType<>(Entity::new));
    }

    /**
     * The click runs on both sides; with an empty stack or a refused item the plaque simply stays
     * empty.
     */
    static Host filled(Direction facing, ItemStack fish) {
        Host host = new Host(facing);
        host.hold(new ItemStack(ItemRegistry.OAK_FISH_PLAQUE.get()));
        host.place();
        host.hold(fish);
        host.click(false);
        return host;
    }

    static Host filled(ItemStack fish) { return filled(Direction.NORTH, fish); }

    static FishPlaqueBlockEntity server(Host host) { return host.plaque(host.serverLevel); }

    static String plaque(Host host) { return server(host).getFish() + ", hand " + host.hand(); }

    /**
     * replaceAll covers every slot, the hand's included, so no room is left for a returned fish.
     */
    static void fillInventory(Host host) { host.serverPlayer.m_150109_().items.replaceAll(s -> new ItemStack(Items.STICK, 64)); }

    /**
     * The first record's entity data, or "nothing" when the renderer drew no entity.
     */
    static String drawn(ItemStack fish) { return filled(fish).draw().stream().map(d -> d.data().toString()).findFirst().orElse("nothing"); }

    @Test
    void loadingRegistersThePlaquesTheirItemsTabAndHook() {
        Host.load();
        List<ResourceLocation> ids = ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.m_135827_().equals("fish_display")).toList();
        // The mod adds 23 blocks; each needs an item of the same id and must be accepted by the
        // one plaque block-entity type.
        assertEquals(23, ids.size());
        for (ResourceLocation id : ids) {
            BlockState state = ForgeRegistries.BLOCKS.getValue(id).m_49966_();
            assertEquals(id, ForgeRegistries.ITEMS.getKey(state.m_60734_().m_5456_()));
            assertTrue(BlockRegistry.FISH_PLAQUE_BE.get().isValid(state), id.toString());
        }
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("fishing_display:display_hook")));
        var tab = CreativeTabRegistry.FISH_TAB.get();
        assertEquals("creativetab.fish_display", tab.getDisplayName().getString());
        assertSame(ItemRegistry.OAK_FISH_PLAQUE.get(), tab.getIconItem().m_41720_());
        // The tab lists one item per block, in the blocks' registry order.
        assertEquals(ids.stream().map(ForgeRegistries.ITEMS::getValue).toList(), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void placingFacesThePlayerWithThePanelOnTheWallAhead() {
        // Boxes in sixteenths of a block, for looking north, east, south, west: looking north the
        // plaque faces south and its 2-thick panel sits at z 0 to 2, on the block's far side from
        // the player.
        String[] shapes = {"2,2,0,14,14,2", "14,2,2,16,14,14", "2,2,14,14,14,16", "0,2,2,2,14,14"};
        Direction[] looking = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
        for (int i = 0; i < 4; i++) {
            BlockState state = filled(looking[i], ItemStack.f_41583_).clientLevel.getBlockState(Host.POS);
            var s = state.m_60734_().m_5940_(state, null, Host.POS, null);
            assertEquals(looking[i].m_122424_(), state.m_61143_(FishPlaqueBlock.FACING));
            // Multiplying by 16 and rounding gives whole pixels, for example 0.125 becomes 2.
            assertEquals(shapes[i], String.format("%.0f,%.0f,%.0f,%.0f,%.0f,%.0f", s.minX() * 16, s.minY() * 16, s.minZ() * 16, s.maxX() * 16, s.maxY() * 16, s.maxZ() * 16));
        }
    }

    @Test
    void aFishGoesInOneAtATimeAndComesBackOut() {
        Host host = filled(new ItemStack(Items.COD, 3));
        // Three cod give one to the plaque and leave two in the hand.
        assertEquals("1 minecraft:cod, hand 2 minecraft:cod", plaque(host));
        // The second click takes the fish back: SUCCESS on the client, CONSUME on the server, and
        // the hand is back to three.
        assertEquals("SUCCESS CONSUME", host.click(false));
        assertEquals("0 minecraft:air, hand 3 minecraft:cod", plaque(host));
        // The server plays one sound for putting in and one for taking out.
        assertEquals(List.of("minecraft:entity.item_frame.add_item", "minecraft:entity.item_frame.remove_item"), host.serverLevel.sounds);
    }

    @Test
    void fishesMobBucketsAndModdedBucketsCountButAStickPasses() {
        // Cooked fish, the bucket used later for tropical fish and the modded bucket all go in, so
        // the check is not limited to mob buckets.
        for (Item fish : List.of(Items.COOKED_SALMON, Items.f_42529_, PIKE_BUCKET)) assertTrue(plaque(filled(new ItemStack(fish))).startsWith("1 "), fish.toString());
        Host host = filled(new ItemStack(Items.STICK));
        assertEquals("0 minecraft:air, hand 1 minecraft:stick", plaque(host));
        // A refused item makes both sides pass, leaving the use to the item itself.
        assertEquals("PASS PASS", host.click(false));
    }

    @Test
    void whatTheHandGivesUp() {
        // A bucket goes in whole and comes back out alone, with no empty bucket gained on the way.
        Host host = filled(new ItemStack(Items.f_42528_));
        // A single bucket leaves the hand empty, not holding an empty bucket.
        assertEquals("1 minecraft:cod_bucket, hand 0 minecraft:air", plaque(host));
        host.click(false);
        // After the fish comes out, the whole inventory holds only the filled bucket.
        assertEquals("[1 minecraft:cod_bucket]", host.serverPlayer.m_150109_().items.stream().filter(s -> !s.m_41619_()).toList().toString());
        host = filled(new ItemStack(PIKE_BUCKET, 2));
        // Of two stacked pike buckets only one goes in.
        assertEquals("1 testmod:pike_bucket, hand 1 testmod:pike_bucket", plaque(host));

        host = filled(ItemStack.f_41583_);
        // With this ability flag set, the stack in hand is not used up: a copy goes in and the
        // hand keeps its bucket.
        host.serverPlayer.m_150110_().f_35937_ = true;
        host.hold(new ItemStack(Items.f_42528_));
        host.click(false);
        assertEquals("1 minecraft:cod_bucket, hand 1 minecraft:cod_bucket", plaque(host));
    }

    @Test
    void aFullInventoryDropsTheFishAndTheClientSideChangesNothing() {
        Host host = filled(new ItemStack(Items.COD));
        BlockState state = host.clientLevel.getBlockState(Host.POS);
        // Alone on the client the use reports SUCCESS and leaves the client plaque's fish where it
        // is.
        assertEquals("SUCCESS", state.m_60734_().m_6227_(state, host.clientLevel, Host.POS, host.clientPlayer, InteractionHand.MAIN_HAND, null).toString());
        assertTrue(host.plaque(host.clientLevel).hasFish());
        fillInventory(host);
        host.click(false);
        // With no free slot the server drops the fish as an item entity at the player's x and z
        // instead of losing it.
        assertEquals("[1 minecraft:cod at 0.5,65.32,2.5]", host.serverLevel.entities.toString());
    }

    @Test
    void turningKeepsTheFishAndBreakingDropsIt() {
        Host host = filled(new ItemStack(Items.COD));
        // Swapping only the facing keeps the same block, so the block entity and its fish stay and
        // nothing drops.
        host.serverLevel.setBlock(Host.POS, server(host).m_58900_().m_61124_(FishPlaqueBlock.FACING, Direction.EAST), 3);
        assertTrue(server(host).hasFish() && host.serverLevel.entities.isEmpty());
        host.serverLevel.setBlock(Host.POS, Blocks.AIR.m_49966_(), 3);
        assertNull(server(host));
        // Breaking drops the fish at the block's corner, 0, 64, 0.
        assertEquals("[1 minecraft:cod at 0.0,64.0,0.0]", host.serverLevel.entities.toString());
    }

    @Test
    void fishScaleAndTiltAreSavedLoadedAndFollowedByTheClient() {
        Host host = filled(new ItemStack(Items.COD));
        // loaded is a free-standing entity, in no level, for the save and load checks.
        FishPlaqueBlockEntity client = host.plaque(host.clientLevel), loaded = new FishPlaqueBlockEntity(Host.POS, client.m_58900_());
        server(host).setScale(2);
        server(host).setRotationX(-90);
        // The client entity already shows the server's new scale and tilt, with no click in
        // between.
        assertEquals("1 minecraft:cod 2.0 -90.0", client.getFish() + " " + client.getScale() + " " + client.getRotationX());
        loaded.m_142466_(server(host).m_187482_());
        assertEquals("1 minecraft:cod 2.0 -90.0", loaded.getFish() + " " + loaded.getScale() + " " + loaded.getRotationX());
        // An empty tag clears the fish but keeps the scale, so a missing scale key leaves the
        // current value.
        loaded.m_142466_(new CompoundTag());
        assertFalse(loaded.hasFish());
        assertEquals(2, loaded.getScale());
    }

    @Test
    void sneakClickingAFilledPlaqueOpensItsScreen() {
        Host host = filled(ItemStack.f_41583_);
        host.hold(new ItemStack(Items.COD));
        // On the still-empty plaque a sneak-click opens nothing.
        host.click(true);
        assertNull(Minecraft.m_91087_().screen);
        assertEquals("SUCCESS CONSUME", host.click(true));
        assertInstanceOf(FishPlaqueScreen.class, Minecraft.m_91087_().screen);
        var drawn = Minecraft.m_91087_().m_91290_().drawn;
        drawn.clear();
        Minecraft.m_91087_().screen.m_88315_(new GuiGraphics(), 0, 0, 0);
        // The screen's preview goes through the entity dispatcher, with the cod's entity data.
        assertEquals("{id:minecraft:cod}", drawn.get(0).data().toString());
    }

    @Test
    void theScreenSendsItsChangesToTheServer() {
        Host host = filled(new ItemStack(Items.COD));
        server(host).setScale(5);
        host.click(true);
        var slider = Minecraft.m_91087_().screen.children().get(0);
        assertEquals("Scale: 5.0x", slider.getMessage().getString());
        // Pressing at the far end would mean a scale of 0.1 + 2.4 = 2.5, yet the server keeps 5,
        // so the slider already stood at its end and, its value unchanged, sent nothing.
        Host.press("Scale", 1);
        assertEquals(5, server(host).getScale());
        Host.press("Scale", 0.25);
        float scale = server(host).getScale();
        // The click maps to a slider value of (0.25w - 4) / (w - 8) and the screen turns that into
        // 0.1 + 2.4 times it; a 200-wide slider would give 46 / 192 and a scale near 0.675.
        assertEquals(0.1f + (slider.width * 0.25f - 4) / (slider.width - 8) * 2.4f, scale, 1e-5);
        Host.press("Down", 0.5);
        // Down sets the tilt to -90 and leaves the new scale as it was.
        assertEquals(-90 + " " + scale, (int) server(host).getRotationX() + " " + server(host).getScale());
        Host.press("Done", 0.5);
        assertNull(Minecraft.m_91087_().screen);
    }

    @Test
    void theServerClampsAnUpdateAndIgnoresABadOne() {
        Host host = filled(new ItemStack(Items.COD));
        // The server clamps 9 to 2.5 and -200 to -90, and the client copy follows.
        FishDisplay.NETWORK.sendToServer(new PacketUpdatePlaque(Host.POS, 9, -200));
        assertEquals(2.5f, host.plaque(host.clientLevel).getScale());
        assertEquals(-90, host.plaque(host.clientLevel).getRotationX());
        // NaN and negative infinity, in either field, are dropped instead of clamped.
        for (float bad : new float[] {Float.NaN, Float.NEGATIVE_INFINITY}) {
            FishDisplay.NETWORK.sendToServer(new PacketUpdatePlaque(Host.POS, bad, 0));
            FishDisplay.NETWORK.sendToServer(new PacketUpdatePlaque(Host.POS, 1, bad));
        }
        // A position one block south, with no plaque, changes nothing.
        FishDisplay.NETWORK.sendToServer(new PacketUpdatePlaque(new BlockPos(0, 64, 1), 1, 0));
        // Nine blocks away from the plaque, even a valid update from the player is refused.
        host.serverPlayer.z = 9;
        FishDisplay.NETWORK.sendToServer(new PacketUpdatePlaque(Host.POS, 1, 0));
        // Every packet since the first left its clamped values in place.
        assertEquals("2.5 -90.0", server(host).getScale() + " " + server(host).getRotationX());
    }

    @Test
    void theRendererDrawsTheFishAgainstThePanelTiltedAsSet() {
        Host host = filled(new ItemStack(Items.COD));
        float[] heights = new float[3];
        // Tilts -90, 0 and 90 fill heights[0], [1] and [2] through tilt / 90 + 1.
        for (int tilt = -90; tilt <= 90; tilt += 90) {
            server(host).setRotationX(tilt);
            var drawn = host.draw().get(0);
            assertFalse(drawn.shadow());
            heights[tilt / 90 + 1] = drawn.pose().getTranslation(new Vector3f()).y;
            assertEquals(0.1, drawn.pose().getTranslation(new Vector3f()).z, 1e-5);
        }
        // Each 90 degrees of tilt lifts the fish by 0.1, while its z stays 0.1.
        assertArrayEquals(new float[] {0.5f, 0.6f, 0.7f}, heights, 1e-5f);
    }

    @Test
    void theRendererFindsTheEntityAndItsDataForEachItem() {
        assertEquals("{id:minecraft:cod}", drawn(new ItemStack(Items.COD)));
        assertEquals("{id:testmod:pike}", drawn(new ItemStack(PIKE_BUCKET)));
        assertEquals("{id:minecraft:tadpole}", drawn(new ItemStack(Items.f_220210_)));
        // Cooked cod maps to no creature, so the renderer draws none.
        assertEquals("nothing", drawn(new ItemStack(Items.COOKED_COD)));
        ItemStack bucket = new ItemStack(Items.f_42529_);
        // A top-level BucketVariantTag reaches the drawn entity as its Variant.
        bucket.getOrCreateTag().m_128405_("BucketVariantTag", 7);
        assertEquals("{id:minecraft:tropical_fish, Variant:7}", drawn(bucket));
        bucket = new ItemStack(Items.f_42529_);
        bucket.getOrCreateTag().m_128365_("EntityTag", new CompoundTag());
        // A Variant inside EntityTag is carried over as well.
        bucket.m_41783_().m_128469_("EntityTag").m_128405_("Variant", 3);
        assertEquals("{id:minecraft:tropical_fish, Variant:3}", drawn(bucket));
        bucket = new ItemStack(Items.f_151057_);
        // This bucket's own top-level Variant goes to the entity unchanged.
        bucket.getOrCreateTag().m_128405_("Variant", 2);
        assertEquals("{id:minecraft:axolotl, Variant:2}", drawn(bucket));
    }
}
