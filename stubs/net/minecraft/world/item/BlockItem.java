// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    /** Sets the block's placement state, and uses one item up unless the player builds instantly. */
    public InteractionResult place(BlockPlaceContext context) {
        context.level().setBlock(context.pos(), block.m_5573_(context), 11);
        if (!context.player().m_150110_().f_35937_) context.stack().m_41774_(1);
        return InteractionResult.m_19078_(context.level().f_46443_);
    }
}
