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

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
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

        /** The receiving client's player; may be null. */
        class_1657 getPlayer();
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
            T value = codec.decode(buffer);
            if (buffer.readableBytes() != 0) {
                throw new IllegalStateException("Payload " + type.id() + " was larger than its codec read: "
                        + buffer.readableBytes() + " bytes left");
            }
            receiver.receive(value, CLIENT_CONTEXT);
        }
    }

    private static final PacketContext CLIENT_CONTEXT = new PacketContext() {
        @Override
        public void queue(Runnable task) {
            task.run();
        }

        @Override
        public class_1657 getPlayer() {
            class_310 client = class_310.method_1551();
            return client == null ? null : client.player;
        }
    };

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

    /** Keeps the codec and receiver of a payload type for that side; a type can be registered once a side. */
    public static <T extends class_8710> void registerReceiver(Side side, class_8710.class_9154<T> type,
                                                              class_9139<? super class_9129, T> codec,
                                                              NetworkReceiver<T> receiver) {
        Map<class_2960, Registration<?>> receivers = RECEIVERS.get(side);
        if (receivers.containsKey(type.id())) {
            throw new IllegalStateException("Payload type " + type.id() + " is already registered for " + side);
        }
        receivers.put(type.id(), new Registration<>(type, codec, receiver));
    }

    /** Encodes the payload with its S2C codec and delivers the bytes to the client's receiver. */
    public static void sendToPlayer(class_3222 player, class_8710 payload) {
        class_2960 id = payload.method_56479().id();
        Registration<?> registration = RECEIVERS.get(Side.S2C).get(id);
        if (registration == null) {
            throw new IllegalStateException("Payload type " + id + " has no S2C codec registered");
        }
        byte[] bytes = registration.encode(payload);
        SENT.add(new SentPayload(player, id, bytes));
        registration.deliver(bytes);
    }

    /** The payload types registered for a side, in registration order. */
    public static List<class_8710.class_9154<?>> registeredTypes(Side side) {
        List<class_8710.class_9154<?>> types = new ArrayList<>();
        for (Registration<?> registration : RECEIVERS.get(side).values()) {
            types.add(registration.type());
        }
        return types;
    }

    /** Every payload sent to a player so far, in order. */
    public static List<SentPayload> sentPayloads() {
        return Collections.unmodifiableList(SENT);
    }

    public static void clearSentPayloads() {
        SENT.clear();
    }
}
