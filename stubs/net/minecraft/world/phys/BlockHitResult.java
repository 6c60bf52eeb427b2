// Stand-in for Minecraft's BlockHitResult. The plaque ignores where it is hit.
package net.minecraft.world.phys;

public class BlockHitResult {}
