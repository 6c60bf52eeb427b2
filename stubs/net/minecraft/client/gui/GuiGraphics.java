// Stand-in for Minecraft's GuiGraphics: fills and texts are recorded, not drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource bufferSource = new MultiBufferSource() {};
    public final List<String> drawn = new ArrayList<>();

    public PoseStack m_280168_() { return pose; }
    public MultiBufferSource m_280091_() { return bufferSource; }
    /** Nothing is buffered, so nothing is flushed. */
    public void m_280262_() {}
    /**
     * The color is ignored, while the game fills with it.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { drawn.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2); }
    public void m_280653_(Font font, Component text, int x, int y, int color) { drawn.add("\"" + text.getString() + "\" at " + x + "," + y); }
}
