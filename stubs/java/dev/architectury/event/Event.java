// Stand-in for Architectury's Event: listeners, called in order through the invoker.
package dev.architectury.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    private Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(listeners);
    }

    /** Plain stand-in member: an event whose invoker calls the listeners as the factory says. */
    public static <T> Event<T> of(Function<List<T>, T> invokerFactory) {
        return new Event<>(invokerFactory);
    }

    public T invoker() { return invoker; }

    public void register(T listener) { listeners.add(listener); }
}
