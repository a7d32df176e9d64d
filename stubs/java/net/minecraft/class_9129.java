// Stand-in for Minecraft's RegistryFriendlyByteBuf (class_9129): the buffer play payloads are encoded
// into; the stand-in has no registry access to carry, so it is a plain FriendlyByteBuf.
package net.minecraft;

public class class_9129 extends class_2540 {
    public class_9129() {
        super();
    }

    public class_9129(byte[] bytes) {
        super(bytes);
    }
}
