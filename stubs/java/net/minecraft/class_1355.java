// Stand-in for Minecraft's GoalSelector (class_1355): each tick, stops goals that cannot go on, starts usable ones by priority
// (a running goal keeps its flags from any goal of the same or a lower priority), then ticks the running ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1355 {
    /** Plain stand-in member: a goal with its priority and whether it runs. */
    public static final class Wrapped {
        public final int priority;
        public final class_1352 goal;
        boolean running;

        Wrapped(int priority, class_1352 goal) { this.priority = priority; this.goal = goal; }

        public boolean isRunning() { return running; }
    }

    private final List<Wrapped> goals = new ArrayList<>();
    private final Map<class_1352.class_4134, Wrapped> locked = new EnumMap<>(class_1352.class_4134.class);

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Wrapped(priority, goal));
        goals.sort((a, b) -> Integer.compare(a.priority, b.priority));
    }

    /** Plain stand-in members: the goals, and one step of the selector. */
    public List<Wrapped> getAvailableGoals() { return goals; }

    public void tick() {
        for (Wrapped w : goals) {
            if (w.running && !w.goal.method_6266()) stop(w);
        }
        for (Wrapped w : goals) {
            if (w.running || !canReplaceAll(w) || !w.goal.method_6264()) continue;
            for (class_1352.class_4134 flag : w.goal.flags()) {
                Wrapped holder = locked.get(flag);
                if (holder != null) stop(holder);
                locked.put(flag, w);
            }
            w.running = true;
            w.goal.method_6269();
        }
        for (Wrapped w : goals) {
            if (w.running) w.goal.method_6268();
        }
    }

    private boolean canReplaceAll(Wrapped w) {
        for (class_1352.class_4134 flag : w.goal.flags()) {
            Wrapped holder = locked.get(flag);
            if (holder != null && holder.priority <= w.priority) return false;
        }
        return true;
    }

    private void stop(Wrapped w) {
        w.running = false;
        w.goal.method_6270();
        locked.values().removeIf(h -> h == w);
    }
}
