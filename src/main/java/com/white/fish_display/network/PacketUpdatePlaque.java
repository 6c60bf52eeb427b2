/*
 * A client-to-server message that carries a plaque position, a scale and an X rotation, written
 * and read in that order. The handler runs the work on the server thread. It drops requests from
 * players more than 8 blocks from the block centre, and requests with non-finite numbers.
 * Otherwise it clamps scale to 0.1..2.5 and rotation to -90..90, stores both on the plaque, marks
 * it changed and sends a block update.
 */
package com.white.fish_display.network;

import com.white.fish_display.block.entity.FishPlaqueBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class PacketUpdatePlaque {
    private static final float MIN_SCALE = 0.1f;
    private static final float MAX_SCALE = 2.5f;
    private static final float MAX_ROTATION = 90.0f;

    private final BlockPos pos;
    private final float scale;
    private final float rotationX;

    public PacketUpdatePlaque(BlockPos pos, float scale, float rotationX) {
        this.pos = pos;
        this.scale = scale;
        this.rotationX = rotationX;
    }

    public PacketUpdatePlaque(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
        this.scale = buf.readFloat();
        this.rotationX = buf.readFloat();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
        buf.writeFloat(scale);
        buf.writeFloat(rotationX);
    }

    public static PacketUpdatePlaque decode(FriendlyByteBuf buf) {
        return new PacketUpdatePlaque(buf);
    }

    public static void handle(PacketUpdatePlaque msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                // Ignora richieste da giocatori oltre 8 blocchi dal plaque
                if (player.m_20275_(msg.pos.m_123341_() + 0.5, msg.pos.m_123342_() + 0.5, msg.pos.m_123343_() + 0.5) > 64.0) return;
                // NaN would pass through the min/max clamps below unchanged, so non-finite values
                // have to be rejected first.
                if (!Float.isFinite(msg.scale) || !Float.isFinite(msg.rotationX)) return;
                float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, msg.scale));
                float rotationX = Math.max(-MAX_ROTATION, Math.min(MAX_ROTATION, msg.rotationX));
                BlockEntity be = player.m_9236_().m_7702_(msg.pos);
                if (be instanceof FishPlaqueBlockEntity plaque) {
                    plaque.setScale(scale);
                    plaque.setRotationX(rotationX); // Salva rotazione
                    plaque.m_6596_();
                    // Flag 3 notifies neighbours and sends the change to clients, and the same
                    // state is passed as old and new because only block entity data changed.
                    player.m_9236_().m_7260_(msg.pos, plaque.m_58900_(), plaque.m_58900_(), 3);
                }
            }
        });
        // The packet is marked handled right away, while the queued work runs later on the server
        // thread.
        ctx.get().setPacketHandled(true);
    }
}
