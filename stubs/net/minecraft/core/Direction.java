// Stand-in for Minecraft's Direction.
package net.minecraft.core;

/**
 * Up and down give yaw 0 here, where the game gives them 270.
 */
public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public Direction m_122424_() { return values()[ordinal() ^ 1]; }

    /** Yaw 0 looks south, 90 west, 180 north and 270 east. */
    public float m_122435_() { return this == SOUTH ? 0 : this == WEST ? 90 : this == NORTH ? 180 : this == EAST ? 270 : 0; }

    public static Direction fromYRot(double yRot) { return new Direction[] {SOUTH, WEST, NORTH, EAST}[(int) Math.floor(yRot / 90 + 0.5) & 3]; }

    @Override public String toString() { return name().toLowerCase(); }
}
