package com.white.fish_display.block;

import com.white.fish_display.block.entity.FishPlaqueBlockEntity;
import com.white.fish_display.client.ClientHooks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/**
 * Block that shows one stored fish item on a wall panel. The item and its display settings live in
 * FishPlaqueBlockEntity, and the panel's hitbox follows FACING.
 */
public class FishPlaqueBlock extends BaseEntityBlock {
    // Direction to indicate which wall the plaque is on (horizontal only)
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    
    // Thin panel shapes, one per wall
    // SHAPE_NORTH = panel on NORTH wall (z=14 side)
    private static final VoxelShape SHAPE_NORTH = 
        Block.m_49796_(2, 2, 14, 14, 14, 16);  // Panel on NORTH wall
    
    // SHAPE_SOUTH = panel on SOUTH wall (z=0 side)
    private static final VoxelShape SHAPE_SOUTH = 
        Block.m_49796_(2, 2, 0, 14, 14, 2);    // Panel on SOUTH wall
    
    // SHAPE_EAST = panel on EAST wall (x=0 side)
    private static final VoxelShape SHAPE_EAST = 
        Block.m_49796_(0, 2, 2, 2, 14, 14);    // Panel on EAST wall
    
    // SHAPE_WEST = panel on WEST wall (x=14 side)
    private static final VoxelShape SHAPE_WEST = 
        Block.m_49796_(14, 2, 2, 16, 14, 14);  // Panel on WEST wall

    public FishPlaqueBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New plaques default to NORTH until the placement state overrides it.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape m_5940_(
            BlockState state,
            BlockGetter level,
            BlockPos pos,
            CollisionContext context
    ) {
        // Return the fixed shape for the FACING direction
        return switch (state.m_61143_(FACING)) {
            // Each FACING value maps to the panel on that wall. Every panel is 12x12 pixels and 2
            // pixels deep.
            case NORTH -> SHAPE_NORTH;
            case SOUTH -> SHAPE_SOUTH;
            case EAST -> SHAPE_EAST;
            case WEST -> SHAPE_WEST;
            // FACING is horizontal, so this branch is never reached. It only satisfies the switch
            // over all Direction values.
            default -> SHAPE_NORTH;
        };
    }

    @Override
    public InteractionResult m_6227_(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit
    ) {
        BlockEntity be = level.m_7702_(pos);
        if (!(be instanceof FishPlaqueBlockEntity plaque)) {
            return InteractionResult.PASS;
        }

        // ========== Sneak opens Settings GUI ==========
        // This takes priority over all other interactions when sneaking with contents
        if (player.m_6047_() && plaque.hasFish()) {
            if (level.f_46443_) {
                DistExecutor.unsafeRunWhenOn(
                    Dist.CLIENT,
                    () -> () -> ClientHooks.openPlaqueScreen(pos)
                );
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        ItemStack handItem = player.m_21120_(hand);

        // ========== FISH INPUT (Normal Click - handles empty) ==========
        ResourceLocation itemKey = ForgeRegistries.ITEMS.getKey(handItem.m_41720_());
        // Any item whose registry path ends in "_bucket" is accepted, whatever its namespace, when an
        // entity is registered under its id less "_bucket". So "somemod:pike_bucket" counts even if it
        // is not a MobBucketItem, while water, lava and milk buckets hold no fish.
        boolean isStringBucket = itemKey != null && itemKey.m_135815_().endsWith("_bucket")
                && ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation(itemKey.m_135827_(), itemKey.m_135815_().replace("_bucket", "")));
        boolean isMobBucket = handItem.m_41720_() instanceof MobBucketItem;
        boolean isFishItem = handItem.m_204117_(ItemTags.f_13156_);
        boolean isValidFish = isFishItem || isMobBucket || isStringBucket;

        // Input Logic: If Empty + Valid Fish = Add Fish
        if (!plaque.hasFish() && isValidFish) {
            if (!level.f_46443_) {
                // The stored stack is a single-count copy, so the player's stack is only reduced
                // by the consumption code below.
                ItemStack toStore = handItem.m_41777_();
                toStore.m_41764_(1);
                plaque.setFish(toStore);

                // When this ability flag is set, nothing in the hand is used up.
                if (!player.m_150110_().f_35937_) {
                    // The stored stack is the whole bucket, which comes back out on extraction, so a
                    // bucket is used up like any other fish item and no empty bucket is given back.
                    handItem.m_41774_(1);
                }
                // The sound plays on the server with no excluded player, so everyone nearby hears
                // it, including the clicker.
                level.m_5594_(null, pos, SoundEvents.f_12013_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // ========== FISH EXTRACTION (Normal Click - handles filled) ==========
        // Extraction Logic: If Filled + Interaction (Empty Hand or Item) = Remove Fish
        if (plaque.hasFish()) {
            if (!level.f_46443_) {
                // The copy is handed out before the plaque is cleared, so clearing cannot empty
                // the stack the player receives.
                ItemStack fishToGive = plaque.getFish().m_41777_();
                // If the inventory is full, the fish is dropped at the player instead of being
                // lost.
                if (!player.m_36356_(fishToGive)) {
                    player.m_36176_(fishToGive, false);
                }
                plaque.setFish(ItemStack.f_41583_);
                level.m_5594_(null, pos, SoundEvents.f_12016_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        return InteractionResult.PASS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // The fish drops only when the block itself is replaced. A state change on the same block,
        // such as FACING, keeps it stored.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof FishPlaqueBlockEntity plaque) {
                if (!level.f_46443_ && !plaque.getFish().m_41619_()) {
                    // Drops at the block's integer corner coordinates, with no 0.5 centring.
                    Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), plaque.getFish());
                }
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new FishPlaqueBlockEntity(pos, state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // BaseEntityBlock would otherwise skip the block model. The fish itself is drawn by the
        // block entity renderer.
        return RenderShape.MODEL;
    }
}
