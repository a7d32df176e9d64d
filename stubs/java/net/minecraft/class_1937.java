// Stand-in for Minecraft's Level (class_1937): block states by position (air where unset), block entities, entities by id,
// class and box, game and day time, game rules, a random; it records the sounds, entity events and block updates it is asked for.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936, class_1924 {
    public final class_5819 field_9229 = class_5819.method_43047();
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    protected final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final class_1928 gameRules = new class_1928();
    private final class_8109 damageSources = new class_8109();
    protected long gameTime;
    protected long dayTime;
    private int maxY = Integer.MIN_VALUE;
    /** Plain stand-in members: what the level was asked to play or send, in order. */
    public final List<String> sounds = new ArrayList<>();
    public final List<String> entityEvents = new ArrayList<>();
    public final List<class_2338> blockUpdates = new ArrayList<>();

    protected class_1937(boolean clientSide) {
        this.field_9236 = clientSide;
    }

    @Override public boolean method_8608() { return field_9236; }

    @Override public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /** Sky is seen where no block stands above the position. */
    @Override public boolean method_8311(class_2338 pos) {
        for (int y = pos.method_10264() + 1; y <= maxY; y++) {
            if (!method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).isAir()) return false;
        }
        return true;
    }

    @Override public boolean method_22347(class_2338 pos) { return method_8320(pos).isAir(); }

    /**
     * Sky light: 15 where the sky is seen, one less for each step through blocks that are not full, less the sky's
     * darkening at this time of day; no block gives light here.
     */
    @Override public int method_22339(class_2338 pos) {
        Map<class_2338, Integer> seen = new HashMap<>(Map.of(pos, 15));
        ArrayDeque<class_2338> queue = new ArrayDeque<>(List.of(pos));
        int sky = 0;
        while (!queue.isEmpty() && sky == 0) {
            class_2338 p = queue.poll();
            int light = seen.get(p);
            if (method_8311(p)) sky = light;
            else if (light > 1) for (class_2350 dir : class_2350.values()) {
                class_2338 n = p.relative(dir);
                if (!seen.containsKey(n) && !method_8320(n).getShape(this, n).isFullBlock()) { seen.put(n, light - 1); queue.add(n); }
            }
        }
        return Math.max(0, sky - skyDarken());
    }

    /**
     * Sets the block: the old block's onRemove, the block entity made (or kept and given the new state), the six
     * neighbours told through updateShape.
     */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        maxY = Math.max(maxY, pos.method_10264());
        old.onRemove(this, pos, state, false);
        class_2586 be = blockEntities.get(pos);
        if (state.method_26204() instanceof class_2343 entityBlock) {
            if (be == null) {
                be = entityBlock.method_10123(pos, state);
                if (be != null) {
                    be.field_11863 = this;
                    blockEntities.put(pos, be);
                }
            } else {
                be.setBlockState(state);
            }
        }
        for (class_2350 dir : class_2350.values()) {
            class_2338 np = pos.relative(dir);
            class_2680 ns = method_8320(np);
            if (ns.isAir()) continue;
            class_2680 updated = ns.updateShape(dir.opposite(), state, this, np, pos);
            if (updated != ns) method_8652(np, updated, flags);
        }
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities.values()) {
            if (!e.isRemoved() && type.isInstance(e) && e.method_5829().intersects(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        entity.level = this;
        entities.put(entity.method_5628(), entity);
        return true;
    }

    @Override
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
        recordSound(sound, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
    }

    @Override public MinecraftServer method_8503() { return null; }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { blockUpdates.add(pos); }

    /** Comparators are not part of the stand-in, so no neighbour reads an output signal. */
    public void method_8455(class_2338 pos, class_2248 block) {}

    public void method_8421(class_1297 entity, byte event) { entityEvents.add(entity.method_5628() + ":" + event); }

    public class_1928 method_8450() { return gameRules; }
    public class_1297 method_8469(int id) { return entities.get(id); }
    public long method_8510() { return gameTime; }
    public long method_8532() { return dayTime; }

    /** Plain stand-in members, named after the game's methods they stand for. */
    public void removeBlockEntity(class_2338 pos) { blockEntities.remove(pos); }
    public Map<class_2338, class_2586> blockEntities() { return blockEntities; }
    public List<class_1297> entities() { return List.copyOf(entities.values()); }
    public class_8109 damageSources() { return damageSources; }
    public boolean isLoaded(class_2338 pos) { return pos.method_10264() >= -64 && pos.method_10264() < 320; }
    public void setDayTime(long time) { dayTime = time; }
    public void setGameTime(long time) { gameTime = time; }
    /** How much the sky's light is dimmed at this time of day: 0 by day, 11 at midnight. */
    public int skyDarken() {
        double f = dayTime / 24000.0 - 0.25 - Math.floor(dayTime / 24000.0 - 0.25);
        double angle = (f * 2 + 0.5 - Math.cos(f * Math.PI) / 2) / 3;
        return (int) ((0.5 - 2 * Math.clamp(Math.cos(angle * Math.PI * 2), -0.25, 0.25)) * 11);
    }
    void recordSound(class_3414 sound, double x, double y, double z) { sounds.add(sound.id() + " at " + x + ", " + y + ", " + z); }
}
