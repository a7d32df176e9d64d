// Stand-in for Minecraft's Player (class_1657): inventory and hands, abilities, the messages it was sent, using items on entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    /** Plain stand-in member: every message sent to this player, in order (chat and action bar). */
    public final List<class_2561> messages = new ArrayList<>();

    protected class_1657(class_1299<? extends class_1657> type, class_1937 level) {
        super(type, level);
    }

    public class_1656 method_31549() { return abilities; }
    public class_1661 method_31548() { return inventory; }
    public boolean method_7337() { return abilities.field_7477; }

    public void method_7353(class_2561 message, boolean actionBar) { messages.add(message); }

    @Override
    public void method_43496(class_2561 message) { messages.add(message); }

    /** Drops the stack in front of the player as an item entity. */
    public class_1542 method_7328(class_1799 stack, boolean includeThrower) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(level, method_23317(), method_23318() + 1.3, method_23321(), stack.method_7972());
        level.method_8649(item);
        stack.method_7939(0);
        return item;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.getSelected() : inventory.offhand;
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.setItem(inventory.selected, stack);
        else inventory.offhand = stack;
    }

    /**
     * The game's use of an item on an entity: the entity's own interaction first; when that takes no
     * action, the held item's interaction with a living target. A creative player's stack keeps its count.
     */
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1799 stack = method_5998(hand);
        class_1799 copy = stack.method_7972();
        class_1269 result = entity.interact(this, hand);
        if (result.consumesAction()) {
            if (method_7337() && stack == method_5998(hand) && stack.method_7947() < copy.method_7947()) stack.method_7939(copy.method_7947());
            return result;
        }
        if (!stack.method_7960() && entity instanceof class_1309 living) {
            if (method_7337()) stack = copy;
            class_1269 itemResult = stack.method_7920(this, living, hand);
            if (itemResult.consumesAction()) {
                if (stack.method_7960() && !method_7337()) method_6122(hand, class_1799.field_8037);
                return itemResult;
            }
        }
        return class_1269.field_5811;
    }

    /** Plain stand-in members: the messages as text, and the game's use of an item on a block. */
    public List<String> messageTexts() { return messages.stream().map(class_2561::getString).toList(); }

    public class_1269 useItemOn(class_1268 hand, class_3965 hit) {
        class_2680 state = level.method_8320(hit.pos());
        class_1799 stack = method_5998(hand);
        class_9062 result = state.useItemOn(stack, level, this, hand, hit);
        if (result == class_9062.field_47731 && hand == class_1268.field_5808) return state.useWithoutItem(level, this, hit);
        return result.result();
    }
}
