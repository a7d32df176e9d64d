// Stand-in for Minecraft's ServerLevel (class_3218): the world the server ticks: time, scheduled block ticks, entities,
// block entity tickers; players track the entities added (a client copy with the same id, then startSeenByPlayer).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class class_3218 extends class_1937 implements class_5425 {
    /** Plain stand-in member: one particle burst sent to clients. */
    public record Particles(class_2394 options, double x, double y, double z, int count) {}

    private record ScheduledTick(class_2338 pos, class_2248 block, long due) {}

    private final MinecraftServer server;
    private final List<ScheduledTick> scheduled = new ArrayList<>();
    private final List<class_3222> players = new ArrayList<>();
    /** Plain stand-in member: every particle burst sent, in order. */
    public final List<Particles> particles = new ArrayList<>();

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    /**
     * Only records the burst and returns the count of every player in the level, while the game
     * counts just the players in range that it sent to.
     */
    public int method_14199(class_2394 options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(options, x, y, z, count));
        return players.size();
    }

    @Override public MinecraftServer method_8503() { return server; }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        // Adds a tick even when one is already waiting for this block and position, while the game
        // keeps only one.
        scheduled.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    @Override
    public void method_30771(class_1297 entity) { method_8649(entity); }

    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        if (!(entity instanceof class_1657)) {
            class_310 client = class_310.method_1551();
            if (client != null && client.field_1687 != null) {
                class_1297 copy = entity.method_5864().method_5883(client.field_1687);
                if (copy != null) {
                    copy.setId(entity.method_5628());
                    copy.method_5814(entity.method_23317(), entity.method_23318(), entity.method_23321());
                    client.field_1687.method_8649(copy);
                }
            }
            for (class_3222 player : players) entity.method_5837(player);
        }
        return true;
    }

    /** Plain stand-in members: players joining (they start seeing every entity), and one game tick. */
    public void addPlayer(class_3222 player) {
        players.add(player);
        method_8649(player);
        for (class_1297 e : entities()) if (!(e instanceof class_1657)) e.method_5837(player);
    }

    public List<class_3222> players() { return players; }

    public void tick() {
        gameTime++;
        dayTime++;
        List<ScheduledTick> due = new ArrayList<>();
        for (Iterator<ScheduledTick> it = scheduled.iterator(); it.hasNext(); ) {
            ScheduledTick t = it.next();
            if (t.due <= gameTime) { due.add(t); it.remove(); }
        }
        for (ScheduledTick t : due) {
            class_2680 state = method_8320(t.pos);
            if (state.method_27852(t.block)) state.tick(this, t.pos, field_9229);
        }
        for (class_1297 e : entities()) if (!e.isRemoved()) e.method_5773();
        entities.values().removeIf(class_1297::isRemoved);
        for (class_2586 be : List.copyOf(blockEntities().values())) tickBlockEntity(be);
    }

    private <T extends class_2586> void tickBlockEntity(T be) {
        class_2680 state = method_8320(be.method_11016());
        if (state.method_26204() instanceof class_2343 block) {
            @SuppressWarnings("unchecked")
            class_5558<T> ticker = block.method_31645(this, state, (class_2591<T>) be.getType());
            if (ticker != null) ticker.tick(this, be.method_11016(), state, be);
        }
    }
}
