// Stand-in for Minecraft's ServerLevel in single player: each block it sets is set on the client
// level too, and a block update hands the block entity's update packet to the client's copy.
package net.minecraft.server.level;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final ClientLevel client;

    public ServerLevel(ClientLevel client) {
        super(false);
        this.client = client;
    }

    /** The client's block comes first, so its block entity is there for the update. */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        client.setBlock(pos, state, flags);
        return super.setBlock(pos, state, flags);
    }

    @Override
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity server = m_7702_(pos), copy = client.m_7702_(pos);
        if (server != null && copy != null && server.m_58483_() instanceof ClientboundBlockEntityDataPacket packet) copy.onDataPacket(packet);
    }
}
