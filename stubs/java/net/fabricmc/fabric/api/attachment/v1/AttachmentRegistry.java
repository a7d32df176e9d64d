// Stand-in for Fabric API's AttachmentRegistry: creates attachment types.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.class_2960;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class AttachmentRegistry {
    public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> consumer) {
        Builder<A> builder = new Builder<>();
        consumer.accept(builder);
        return new AttachmentType<>(id, builder.initializer, builder.codec);
    }

    /**
     * Sets only an initializer and a codec; Fabric API's builder offers more options.
     */
    public static final class Builder<A> {
        private Supplier<A> initializer;
        private Codec<A> codec;

        public Builder<A> initializer(Supplier<A> initializer) { this.initializer = initializer; return this; }
        public Builder<A> persistent(Codec<A> codec) { this.codec = codec; return this; }
    }

    private AttachmentRegistry() {}
}
