// Stand-in for Minecraft's CompoundTag (class_2487): named values of the NBT kinds the code uses, with a binary form.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    public static final Codec<class_2487> field_25128 = Codec.of(t -> ((class_2487) t).copyTag(), t -> ((class_2487) t).copyTag());

    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10569(String key, int v) { values.put(key, v); }
    public int method_10550(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public void method_10544(String key, long v) { values.put(key, v); }
    public long method_10537(String key) { return values.get(key) instanceof Number n ? n.longValue() : 0L; }
    public void method_10556(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); }
    public boolean method_10577(String key) { return values.get(key) instanceof Number n && n.byteValue() != 0; }
    public void method_10548(String key, float v) { values.put(key, v); }
    public float method_10583(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0f; }
    public void method_10582(String key, String v) { values.put(key, v); }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public class_2520 method_10566(String key, class_2520 tag) { return (class_2520) values.put(key, tag); }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_25927(String key, UUID id) { values.put(key, new int[] {(int) (id.getMostSignificantBits() >> 32), (int) id.getMostSignificantBits(), (int) (id.getLeastSignificantBits() >> 32), (int) id.getLeastSignificantBits()}); }
    public boolean method_25928(String key) { return values.get(key) instanceof int[] a && a.length == 4; }
    public UUID method_25926(String key) {
        int[] a = (int[]) values.get(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    /** Plain stand-in members: the list under a key (empty when absent), the keys, removal. */
    public class_2499 getList(String key) { return values.get(key) instanceof class_2499 l ? l : new class_2499(); }
    public Set<String> keys() { return values.keySet(); }
    public void remove(String key) { values.remove(key); }

    @Override
    public class_2487 copyTag() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2520 t ? t.copyTag() : v instanceof int[] a ? a.clone() : v));
        return copy;
    }

    /**
     * Compares rendered text, so an int and a byte of the same value under one key count as equal,
     * which the game's tag equality does not.
     */
    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        values.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v instanceof int[] a ? java.util.Arrays.toString(a) : v));
        return sb.append('}').toString();
    }

    /** Plain stand-in member: the binary form (a type byte, name and value per entry, 0 at the end). */
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            int type = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Long ? 4 : v instanceof Float ? 5 : v instanceof String ? 8 : v instanceof class_2499 ? 9 : v instanceof class_2487 ? 10 : 11;
            out.writeByte(type);
            out.writeUTF(e.getKey());
            switch (type) {
                case 1 -> out.writeByte((Byte) v);
                case 3 -> out.writeInt((Integer) v);
                case 4 -> out.writeLong((Long) v);
                case 5 -> out.writeFloat((Float) v);
                case 8 -> out.writeUTF((String) v);
                // A list is written as a count of compounds only; real NBT puts an element type
                // byte before the count, so the two forms do not mix.
                case 9 -> { out.writeInt(((class_2499) v).size()); for (class_2487 t : (class_2499) v) t.write(out); }
                case 10 -> ((class_2487) v).write(out);
                default -> { int[] a = (int[]) v; out.writeInt(a.length); for (int i : a) out.writeInt(i); }
            }
        }
        out.writeByte(0);
    }

    /** Plain stand-in member: reads what write wrote. */
    public static class_2487 read(DataInput in) throws IOException {
        class_2487 tag = new class_2487();
        for (int type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            Object v = switch (type) {
                case 1 -> in.readByte();
                case 3 -> in.readInt();
                case 4 -> in.readLong();
                case 5 -> in.readFloat();
                case 8 -> in.readUTF();
                case 9 -> { class_2499 l = new class_2499(); for (int n = in.readInt(); n > 0; n--) l.add(read(in)); yield l; }
                case 10 -> read(in);
                // Any type byte other than those above is read as an int array; the game's reader
                // rejects unknown ids.
                default -> { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); yield a; }
            };
            tag.values.put(key, v);
        }
        return tag;
    }
}
