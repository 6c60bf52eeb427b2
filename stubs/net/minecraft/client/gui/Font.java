// Stand-in for Minecraft's Font. GuiGraphics records text instead of laying it out.
package net.minecraft.client.gui;

public class Font {}
