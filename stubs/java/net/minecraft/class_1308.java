// Stand-in for Minecraft's Mob (class_1308): goals, navigation and look control, run each server tick; interaction goes to mobInteract.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation;
    private final class_1333 lookControl;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 level) {
        super(type, level);
        this.navigation = new class_1408(this);
        this.lookControl = new class_1333(this);
        if (level != null && !level.method_8608()) registerGoals();
    }

    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public int method_5978() { return 40; }
    public void method_7217(boolean baby) {}

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    protected void method_5958() {}

    /** Plain stand-in members, named after the game's methods they stand for. */
    protected void registerGoals() {}

    @Override
    public class_1269 interact(class_1657 player, class_1268 hand) {
        if (!method_5805()) return class_1269.field_5811;
        class_1269 result = method_5992(player, hand);
        return result.consumesAction() ? result : super.interact(player, hand);
    }

    @Override
    protected void serverAiStep() {
        field_6201.tick();
        navigation.tick();
        method_5958();
    }
}
