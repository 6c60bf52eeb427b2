// Stand-in for Blaze3D's Lighting. Both set GL lighting state, which the stand-in has none of.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void m_166384_() {}
    public static void m_84931_() {}
}
