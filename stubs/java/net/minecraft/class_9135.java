// Stand-in for Minecraft's ByteBufCodecs (class_9135): the two codecs the mod's payloads use.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;

public interface class_9135 {
    /** INT: a fixed 4-byte big-endian int. */
    class_9139<class_2540, Integer> field_49675 = new class_9139<>() {
        @Override
        public Integer decode(class_2540 buffer) {
            return buffer.readInt();
        }

        @Override
        public void encode(class_2540 buffer, Integer value) {
            buffer.writeInt(value);
        }
    };

    /**
     * COMPOUND_TAG: the tag's type byte (10) and then the compound in its own binary form. A null
     * compound cannot be sent; a buffer holding another tag type fails to decode.
     */
    class_9139<class_2540, class_2487> field_48556 = new class_9139<>() {
        private static final int COMPOUND_TYPE = 10;

        @Override
        public class_2487 decode(class_2540 buffer) {
            int type = buffer.readByte();
            if (type != COMPOUND_TYPE) {
                throw new IllegalStateException("Expected a compound tag, found tag type " + type);
            }
            try {
                return class_2487.read(buffer.asDataInput());
            } catch (IOException e) {
                throw new UncheckedIOException("Could not read a compound tag", e);
            }
        }

        @Override
        public void encode(class_2540 buffer, class_2487 value) {
            if (value == null) {
                throw new IllegalArgumentException("Expected a non-null compound tag");
            }
            buffer.writeByte(COMPOUND_TYPE);
            try {
                value.write(buffer.asDataOutput());
            } catch (IOException e) {
                throw new UncheckedIOException("Could not write a compound tag", e);
            }
        }
    };
}
