// Stand-in for Architectury's NetworkManager (dev.architectury.networking): keeps each payload type's
// codec and receiver; sending to a player encodes the payload into bytes with its codec, and the
// client side decodes those bytes and hands the new payload to the receiver.
package dev.architectury.networking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class NetworkManager {
    public enum Side {
        S2C,
        C2S
    }

    @FunctionalInterface
    public interface NetworkReceiver<T> {
        void receive(T value, PacketContext context);
    }

    public interface PacketContext {
        /** Runs the task (the stand-in has one thread, so at once). */
        void queue(Runnable task);
    }

    /** One payload sent to a player: to whom, its type and its encoded bytes. */
    public record SentPayload(class_3222 player, class_2960 type, byte[] bytes) {
        @Override
        public String toString() {
            return "to " + player + ": " + type + " (" + bytes.length + " bytes)";
        }
    }

    private record Registration<T extends class_8710>(class_8710.class_9154<T> type,
                                                        class_9139<? super class_9129, T> codec,
                                                        NetworkReceiver<T> receiver) {
        @SuppressWarnings("unchecked")
        byte[] encode(class_8710 payload) {
            class_9129 buffer = new class_9129();
            codec.encode(buffer, (T) payload);
            return buffer.toByteArray();
        }

        void deliver(byte[] bytes) {
            class_9129 buffer = new class_9129(bytes);
            receiver.receive(codec.decode(buffer), CLIENT_CONTEXT);
        }
    }

    private static final PacketContext CLIENT_CONTEXT = Runnable::run;

    private static final Map<Side, Map<class_2960, Registration<?>>> RECEIVERS = new EnumMap<>(Side.class);
    private static final List<SentPayload> SENT = new ArrayList<>();

    static {
        for (Side side : Side.values()) {
            RECEIVERS.put(side, new LinkedHashMap<>());
        }
    }

    private NetworkManager() {
    }

    public static Side s2c() {
        return Side.S2C;
    }

    /** Keeps the codec and receiver of a payload type for that side. */
    public static <T extends class_8710> void registerReceiver(Side side, class_8710.class_9154<T> type,
                                                              class_9139<? super class_9129, T> codec,
                                                              NetworkReceiver<T> receiver) {
        RECEIVERS.get(side).put(type.id(), new Registration<>(type, codec, receiver));
    }

    /** Encodes the payload with its S2C codec and delivers the bytes to the client's receiver. */
    public static void sendToPlayer(class_3222 player, class_8710 payload) {
        class_2960 id = payload.method_56479().id();
        Registration<?> registration = RECEIVERS.get(Side.S2C).get(id);
        byte[] bytes = registration.encode(payload);
        SENT.add(new SentPayload(player, id, bytes));
        registration.deliver(bytes);
    }

    /** Every payload sent to a player so far, in order. */
    public static List<SentPayload> sentPayloads() {
        return Collections.unmodifiableList(SENT);
    }
}
