// Stand-in for Fabric API's AttachmentType: an id, an initializer and, for persistent data, a codec.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.class_2960;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public final class AttachmentType<A> {
    private static final Map<class_2960, AttachmentType<?>> BY_ID = new ConcurrentHashMap<>();
    private final class_2960 id;
    private final Supplier<A> initializer;
    private final Codec<A> codec;

    AttachmentType(class_2960 id, Supplier<A> initializer, Codec<A> codec) {
        this.id = id;
        this.initializer = initializer;
        this.codec = codec;
        if (BY_ID.putIfAbsent(id, this) != null) throw new IllegalArgumentException("Attachment type " + id + " is already registered");
    }

    /** Plain stand-in members (the entity saves and loads persistent attachments through them). */
    public class_2960 id() { return id; }
    public Supplier<A> initializer() { return initializer; }
    public Codec<A> codec() { return codec; }
    public static AttachmentType<?> byId(class_2960 id) { return BY_ID.get(id); }
}
