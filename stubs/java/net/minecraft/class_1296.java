// Stand-in for Minecraft's AgeableMob (class_1296): age below 0 is a baby, above 0 a breeding cooldown; counts toward 0.
package net.minecraft;

public abstract class class_1296 extends class_1314 {
    private int age;

    protected class_1296(class_1299<? extends class_1296> type, class_1937 level) {
        super(type, level);
    }

    public int method_5618() { return age; }
    /**
     * Only the field is set here; Minecraft's setAge also updates the synced baby flag when the
     * age crosses 0.
     */
    public void method_5614(int age) { this.age = age; }

    /** Ages up by the given seconds, never past 0. */
    public void method_5615(int seconds) {
        method_5614(Math.min(age + seconds * 20, 0));
    }

    public static int method_41321(int ticksUntilAdult) {
        return (int) ((float) (ticksUntilAdult / 20) * 0.1F);
    }

    public abstract class_1296 method_5613(class_3218 level, class_1296 partner);

    @Override public boolean method_6109() { return age < 0; }
    @Override public void method_7217(boolean baby) { method_5614(baby ? -24000 : 0); }

    @Override
    public void method_6007() {
        super.method_6007();
        if (!level.method_8608() && method_5805()) {
            if (age < 0) method_5614(age + 1);
            else if (age > 0) method_5614(age - 1);
        }
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("Age", age);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        age = tag.method_10550("Age");
    }
}
