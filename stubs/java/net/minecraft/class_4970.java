// Stand-in for Minecraft's BlockBehaviour (class_4970): a block's default behaviour, its Properties and BlockStateBase.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.Function;

/**
 * Default block behaviour as in the game: a full cube shape, model rendering, passing on item and
 * empty-hand use, and removing the block entity when the block changes, with the state's entry
 * points forwarding to these. Its Properties hold only strength, sound, occlusion and an air flag,
 * far fewer than the game's.
 */
public abstract class class_4970 {
    protected final class_2251 properties;

    protected class_4970(class_2251 properties) {
        this.properties = properties;
    }

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>(factory);
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return class_259.BLOCK;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        return class_9062.field_47731;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        return class_1269.field_5811;
    }

    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        if (state.method_26204() instanceof class_2343 && !state.method_27852(newState.method_26204())) {
            level.removeBlockEntity(pos);
        }
    }

    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
    }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public static class class_2251 {
        float strength;
        class_2498 sound = class_2498.STONE;
        boolean occludes = true;
        boolean air;

        public static class_2251 method_9637() { return new class_2251(); }

        /**
         * Copies only strength, sound and occlusion from the given block, and the air flag stays
         * false.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 p = new class_2251();
            p.strength = block.properties.strength;
            p.sound = block.properties.sound;
            p.occludes = block.properties.occludes;
            return p;
        }

        public class_2251 method_9632(float strength) { this.strength = strength; return this; }
        public class_2251 method_9626(class_2498 sound) { this.sound = sound; return this; }
        public class_2251 method_22488() { this.occludes = false; return this; }

        /** Plain stand-in member: the air block's properties (no shape, replaceable). */
        public class_2251 air() { this.air = true; return this; }
    }

    /** Stand-in for BlockStateBase: the game's entry points into a block's behaviour for this state. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 owner, Map<class_2769<?>, Comparable<?>> values, class_2689<class_2248, class_2680> definition) {
            super(owner, values, definition);
        }

        public class_2248 method_26204() { return owner; }
        public boolean method_27852(class_2248 block) { return owner == block; }
        public boolean method_26164(class_6862<class_2248> tag) { return tag.contains(owner); }

        /** Plain stand-in members, named after the game's BlockStateBase methods they stand for. */
        public boolean isAir() { return owner.properties.air; }
        public class_265 getShape(class_1922 level, class_2338 pos) {
            // Passes a null collision context, where the game passes an empty one, and air gives
            // an empty shape without asking its block.
            return isAir() ? class_259.EMPTY : owner.method_9530((class_2680) this, level, pos, null);
        }
        public class_9062 useItemOn(class_1799 stack, class_1937 level, class_1657 player, class_1268 hand, class_3965 hit) {
            return owner.method_55765(stack, (class_2680) this, level, hit.pos(), player, hand, hit);
        }
        public class_1269 useWithoutItem(class_1937 level, class_1657 player, class_3965 hit) {
            return owner.method_55766((class_2680) this, level, hit.pos(), player, hit);
        }
        public void onRemove(class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
            owner.method_9536((class_2680) this, level, pos, newState, moved);
        }
        public class_2680 updateShape(class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
            return owner.method_9559((class_2680) this, direction, neighborState, level, pos, neighborPos);
        }
        public void tick(class_3218 level, class_2338 pos, class_5819 random) {
            owner.method_9588((class_2680) this, level, pos, random);
        }
    }
}
