// Stand-in for Minecraft's CompoundTag (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.nbt;

import java.util.*;

// Stand-in: values are kept as Tags (compounds, lists) or plain Java values (numbers, strings, int arrays).
public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public byte getId() { return TAG_COMPOUND; }

    public CompoundTag copy() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v instanceof Tag t ? t.copy() : v instanceof int[] a ? a.clone() : v));
        return c;
    }

    public boolean isEmpty() { return tags.isEmpty(); }
    public boolean contains(String key) { return tags.containsKey(key); }

    // type 99: any number
    public boolean contains(String key, int type) {
        Object v = tags.get(key);
        int id = v == null ? 0 : v instanceof Tag t ? t.getId() : v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3
                : v instanceof Long ? 4 : v instanceof Float ? 5 : v instanceof Double ? 6 : v instanceof String ? 8 : TAG_INT_ARRAY;
        return id == type || type == TAG_ANY_NUMERIC && id >= 1 && id <= 6;
    }

    public Tag put(String key, Tag tag) { return tags.put(key, tag) instanceof Tag t ? t : null; }
    public void putShort(String key, short v) { tags.put(key, v); }
    public void putInt(String key, int v) { tags.put(key, v); }
    public void putFloat(String key, float v) { tags.put(key, v); }
    public void putDouble(String key, double v) { tags.put(key, v); }
    public void putString(String key, String v) { tags.put(key, v); }
    public void putBoolean(String key, boolean v) { tags.put(key, (byte) (v ? 1 : 0)); }
    public void putUUID(String key, UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        tags.put(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    private Number num(String key) { return tags.get(key) instanceof Number n ? n : 0; }
    public short getShort(String key) { return num(key).shortValue(); }
    public int getInt(String key) { return num(key).intValue(); }
    public float getFloat(String key) { return num(key).floatValue(); }
    public double getDouble(String key) { return num(key).doubleValue(); }
    public boolean getBoolean(String key) { return num(key).byteValue() != 0; }
    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public boolean hasUUID(String key) { return tags.get(key) instanceof int[] a && a.length == 4; }
    public UUID getUUID(String key) {
        int[] a = (int[]) tags.get(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * Prints a Java map here, not SNBT text as Minecraft's CompoundTag does.
     */
    @Override public String toString() { return tags.toString(); }
}
