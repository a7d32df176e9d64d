// Stand-in for Minecraft's Entity (class_1297): position, motion with block collision, ticking, saving (with Fabric's attachments), interaction.
package net.minecraft;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 implements class_5568, class_1275, class_2165, AttachmentTarget {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    public int field_6012;
    public boolean field_5976;
    public boolean field_6007;
    protected final class_1299<?> type;
    protected class_1937 level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private double x, y, z;
    private class_243 deltaMovement = class_243.ZERO;
    private boolean onGround;
    private boolean removed;
    protected final class_5819 random = class_5819.method_43047();
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    protected class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
    }

    public class_1937 method_37908() { return level; }
    public class_5819 method_59922() { return random; }
    public class_1299<?> method_5864() { return type; }
    @Override public int method_5628() { return id; }
    @Override public class_2338 method_24515() { return class_2338.containing(x, y, z); }
    @Override public class_238 method_5829() {
        double w = type.width() / 2;
        return new class_238(x - w, y, z - w, x + w, y + type.height(), z + w);
    }
    @Override public class_2561 method_5477() { return type.method_5897(); }

    /** An entity that is not a player shows chat messages to no one. */
    @Override public void method_43496(class_2561 message) {}

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_243 method_18798() { return deltaMovement; }
    public void method_18800(double dx, double dy, double dz) { deltaMovement = new class_243(dx, dy, dz); }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /**
     * Rotation is dropped: this stub keeps none, while Minecraft's moveTo also sets yaw and pitch.
     */
    public void method_5808(double x, double y, double z, float yRot, float xRot) { method_5814(x, y, z); }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public double method_5707(class_243 v) { return method_5649(v.field_1352, v.field_1351, v.field_1350); }
    public double method_5858(class_1297 e) { return method_5649(e.x, e.y, e.z); }

    public boolean method_24828() { return onGround; }
    public boolean method_5805() { return !removed; }
    public void method_31472() { removed = true; }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        level.recordSound(sound, x, y, z);
    }

    public class_1542 method_5706(class_1935 item) { return method_5870(item, 0); }
    public class_1542 method_5870(class_1935 item, int yOffset) { return spawnAtLocation(new class_1799(item), yOffset); }
    public class_1542 method_5775(class_1799 stack) { return spawnAtLocation(stack, 0.0f); }

    /** Plain stand-in member: drops a copy of the stack as an item entity at this entity, raised by yOffset. */
    public class_1542 spawnAtLocation(class_1799 stack, float yOffset) {
        if (stack.method_7960() || level.method_8608()) return null;
        class_1542 item = new class_1542(level, x, y + yOffset, z, stack.method_7972());
        level.method_8649(item);
        return item;
    }

    public boolean method_5643(class_1282 source, float amount) { return false; }
    public class_8109 method_48923() { return level.damageSources(); }

    public void method_5773() {
        // Only the tick counter advances here; Minecraft's tick also runs base ticking such as
        // fire, fluid and portal handling.
        field_6012++;
    }

    protected void method_5652(class_2487 tag) {}
    protected void method_5749(class_2487 tag) {}

    /** Called when a player starts tracking this entity. */
    public void method_5837(class_3222 player) {
    }

    /** Plain stand-in member: the game's Entity.interact, which plain entities pass. */
    public class_1269 interact(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    /** Plain stand-in members: id, removal, saving and loading. */
    public void setId(int id) { this.id = id; }
    public boolean isRemoved() { return removed; }

    public class_2487 saveWithoutId(class_2487 tag) {
        // Position is saved as three floats under x, y and z, losing double precision; Minecraft
        // saves a Pos list of doubles plus motion, rotation and more.
        tag.method_10548("x", (float) x);
        tag.method_10548("y", (float) y);
        tag.method_10548("z", (float) z);
        class_2487 saved = new class_2487();
        attachments.forEach((t, v) -> { if (t.codec() != null) saved.method_10566(t.id().toString(), (class_2520) encode(t, v)); });
        if (!saved.keys().isEmpty()) tag.method_10566("fabric:attachments", saved);
        method_5652(tag);
        return tag;
    }

    public void load(class_2487 tag) {
        method_5814(tag.method_10583("x"), tag.method_10583("y"), tag.method_10583("z"));
        class_2487 saved = tag.method_10562("fabric:attachments");
        for (String key : saved.keys()) {
            AttachmentType<?> t = AttachmentType.byId(class_2960.parse(key));
            if (t != null && t.codec() != null) attachments.put(t, t.codec().decode(saved.method_10562(key)));
        }
        method_5749(tag);
    }

    @SuppressWarnings("unchecked")
    private static <A> Object encode(AttachmentType<A> type, Object value) { return type.codec().encode((A) value); }

    @SuppressWarnings("unchecked")
    @Override
    public <A> A getAttachedOrCreate(AttachmentType<A> type) {
        return (A) attachments.computeIfAbsent(type, t -> t.initializer().get());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <A> A setAttached(AttachmentType<A> type, A value) {
        return (A) (value == null ? attachments.remove(type) : attachments.put(type, value));
    }

    /**
     * Plain stand-in member: moves by the given amounts, axis by axis, stopped by block collision shapes;
     * a mob on the ground steps up at most 0.6 onto what blocks it sideways.
     */
    public void move(double dx, double dy, double dz) {
        if (dy != 0) {
            List<class_238> hits = collisions(method_5829().method_989(0, dy, 0));
            if (hits.isEmpty()) {
                y += dy;
                onGround = false;
            } else {
                double limit = dy < 0 ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
                for (class_238 b : hits) limit = dy < 0 ? Math.max(limit, b.maxY) : Math.min(limit, b.minY - type.height());
                y = limit;
                onGround = dy < 0;
                deltaMovement = new class_243(deltaMovement.field_1352, 0, deltaMovement.field_1350);
            }
        }
        field_5976 = !moveSideways(dx, 0) | !moveSideways(0, dz);
    }

    private boolean moveSideways(double dx, double dz) {
        if (dx == 0 && dz == 0) return true;
        List<class_238> hits = collisions(method_5829().method_989(dx, 0, dz));
        double top = Double.NEGATIVE_INFINITY;
        for (class_238 b : hits) top = Math.max(top, b.maxY);
        double step = hits.isEmpty() ? 0 : top - y;
        if (!hits.isEmpty() && !(onGround && step <= 0.6 && collisions(method_5829().method_989(dx, step, dz)).isEmpty())) return false;
        x += dx;
        y += step;
        z += dz;
        return true;
    }

    /**
     * Only block collision shapes are checked; Minecraft's movement also collides with the world
     * border and with entities such as boats.
     */
    private List<class_238> collisions(class_238 box) {
        List<class_238> hits = new ArrayList<>();
        for (int bx = (int) Math.floor(box.minX); bx < box.maxX; bx++)
            for (int by = (int) Math.floor(box.minY); by < box.maxY; by++)
                for (int bz = (int) Math.floor(box.minZ); bz < box.maxZ; bz++) {
                    class_2338 pos = new class_2338(bx, by, bz);
                    for (class_238 shape : level.method_8320(pos).getShape(level, pos).boxes()) {
                        class_238 b = shape.method_989(bx, by, bz);
                        if (b.intersects(box)) hits.add(b);
                    }
                }
        return hits;
    }

    @Override
    public String toString() { return getClass().getSimpleName() + "[" + type + " #" + id + " at " + x + ", " + y + ", " + z + "]"; }
}
