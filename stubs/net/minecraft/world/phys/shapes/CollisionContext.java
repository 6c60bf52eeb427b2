// Stand-in for Minecraft's CollisionContext. The plaque's shape does not depend on it.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {}
