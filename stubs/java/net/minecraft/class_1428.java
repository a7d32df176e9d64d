// Stand-in for Minecraft's Chicken (class_1428): eats seeds, and lays an egg each time its egg timer runs out.
package net.minecraft;

/**
 * Its tick runs only the egg timer, without the game's wing flapping and slowed falling.
 */
public class class_1428 extends class_1429 {
    public int field_6739;
    private boolean chickenJockey;

    public class_1428(class_1299<? extends class_1428> type, class_1937 level) {
        super(type, level);
        this.field_6739 = random.method_43048(6000) + 6000;
    }

    public boolean method_6472() { return chickenJockey; }

    /** Plain stand-in member. */
    public void setChickenJockey(boolean jockey) { chickenJockey = jockey; }

    @Override
    public void method_6007() {
        super.method_6007();
        if (!level.method_8608() && method_5805() && !method_6109() && !method_6472() && --field_6739 <= 0) {
            method_5783(class_3417.field_15219, 1.0F, (random.method_43057() - random.method_43057()) * 0.2F + 1.0F);
            method_5706(class_1802.field_8803);
            field_6739 = random.method_43048(6000) + 6000;
        }
    }

    /**
     * Only this one item counts as food here, where the game's chicken accepts several kinds of
     * seeds.
     */
    @Override
    public boolean method_6481(class_1799 stack) { return stack.method_31574(class_1802.field_8317); }

    @Override
    public class_1296 method_5613(class_3218 level, class_1296 partner) { return class_1299.field_6132.method_5883(level); }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("EggLayTime", field_6739);
        tag.method_10556("IsChickenJockey", chickenJockey);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10545("EggLayTime")) field_6739 = tag.method_10550("EggLayTime");
        chickenJockey = tag.method_10577("IsChickenJockey");
    }
}
