// Stand-in for Minecraft's CompoundTag, with the game's type ids: 3 int, 5 float, 8 string,
// 10 compound, and 99 for any number.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }
    public void m_128350_(String key, float value) { tags.put(key, value); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public void putString(String key, String value) { tags.put(key, value); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public int m_128451_(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
    public float m_128457_(String key) { return tags.get(key) instanceof Number n ? n.floatValue() : 0; }
    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public CompoundTag copy() { return new CompoundTag().m_128391_(this); }

    public boolean m_128425_(String key, int type) {
        Object v = tags.get(key);
        return (v instanceof Integer ? 3 : v instanceof Float ? 5 : v instanceof String ? 8 : v instanceof CompoundTag ? 10 : 0) == type || type == 99 && v instanceof Number;
    }

    /** Compounds on both sides merge in turn; any other value is copied over. */
    public CompoundTag m_128391_(CompoundTag other) {
        other.tags.forEach((key, v) -> {
            if (v instanceof CompoundTag c && tags.get(key) instanceof CompoundTag mine) mine.m_128391_(c);
            else tags.put(key, v instanceof CompoundTag c ? c.copy() : v);
        });
        return this;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && tags.equals(c.tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * Strings print unquoted, floats lack the f suffix, and any = inside a value turns into a
     * colon, unlike the game's SNBT text.
     */
    @Override public String toString() { return tags.toString().replace("=", ":"); }
}
