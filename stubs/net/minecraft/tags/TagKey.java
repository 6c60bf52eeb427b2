// Stand-in for Minecraft's TagKey. The game fills tags from data packs; here a key holds its values.
package net.minecraft.tags;

import java.util.Set;

public record TagKey<T>(String location, Set<T> values) {}
