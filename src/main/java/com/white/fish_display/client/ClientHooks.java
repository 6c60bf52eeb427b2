/*
 * Client-only helper that opens the settings screen for the plaque at a position.
 */
package com.white.fish_display.client;

import com.white.fish_display.block.entity.FishPlaqueBlockEntity;
import com.white.fish_display.client.gui.FishPlaqueScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientHooks {

    public static void openPlaqueScreen(BlockPos pos) {
        Minecraft mc = Minecraft.m_91087_();
        Level level = mc.f_91073_;
        // With no client level loaded, nothing can be looked up and nothing opens.
        if (level == null) return;

        BlockEntity be = level.m_7702_(pos);
        if (be instanceof FishPlaqueBlockEntity plaque) {
            mc.m_91152_(new FishPlaqueScreen(plaque));
        }
    }
}
