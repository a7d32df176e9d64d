// Stand-in for Minecraft's Animal (class_1429): food, love mode and its timer, breeding through BreedGoal.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    private int inLove;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 level) {
        super(type, level);
    }

    public abstract boolean method_6481(class_1799 stack);

    public boolean method_6479() { return inLove > 0; }

    /**
     * The player argument is ignored in this stub; Minecraft's Animal also records that player as
     * the love cause, saves it and later credits it with the breeding.
     */
    public void method_6480(class_1657 player) {
        inLove = 600;
        level.method_8421(this, (byte) 18);
    }

    public void method_6477() { inLove = 0; }
    public void method_6476(int ticks) { inLove = ticks; }

    public boolean method_6474(class_1429 other) {
        return other != this && other.getClass() == this.getClass() && this.method_6479() && other.method_6479();
    }

    public boolean method_6482() { return inLove <= 0; }

    /** Makes the partner's baby beside this animal and puts both parents on cooldown. */
    public void method_24650(class_3218 level, class_1429 partner) {
        class_1296 baby = this.method_5613(level, partner);
        if (baby != null) {
            baby.method_7217(true);
            baby.method_5808(method_23317(), method_23318(), method_23321(), 0.0F, 0.0F);
            this.method_5614(6000);
            partner.method_5614(6000);
            this.method_6477();
            partner.method_6477();
            level.method_8421(this, (byte) 18);
            if (level.method_8450().method_8355(class_1928.field_19391)) {
                level.method_8649(new class_1303(level, method_23317(), method_23318(), method_23321(), random.method_43048(7) + 1));
            }
            level.method_30771(baby);
        }
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (method_6481(stack)) {
            int age = method_5618();
            if (!level.method_8608() && age == 0 && method_6482()) {
                if (!player.method_31549().field_7477) stack.method_7934(1);
                method_6480(player);
                return class_1269.field_5812;
            }
            if (method_6109()) {
                if (!player.method_31549().field_7477) stack.method_7934(1);
                method_5615(method_41321(-age));
                return class_1269.method_29236(level.method_8608());
            }
        }
        return super.method_5992(player, hand);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (method_5618() != 0) inLove = 0;
        if (inLove > 0) inLove--;
    }

    @Override
    protected void method_5958() {
        if (method_5618() != 0) inLove = 0;
        super.method_5958();
    }

    @Override
    protected void registerGoals() {
        // Minecraft's Animal registers no goals itself, and each animal adds its own breeding
        // goal. This stub gives every subclass a breed goal at priority 2.
        field_6201.method_6277(2, new class_1341(this, 1.0));
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("InLove", inLove);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        inLove = tag.method_10550("InLove");
    }
}
