// Stand-in for Minecraft's MultiBufferSource. Nothing is drawn into buffers here.
package net.minecraft.client.renderer;

public interface MultiBufferSource {}
