// Stand-in for Minecraft's LivingEntity (class_1309): health, attributes, effects, hands, ticking with AI and travel, hurt, death and loot.
package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private float health;
    private boolean dead;
    protected int lastHurtByPlayerTime;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
        attributes.put(class_5134.MAX_HEALTH, new class_1324(class_5134.MAX_HEALTH, type.maxHealth()));
        attributes.put(class_5134.field_23719, new class_1324(class_5134.field_23719, type.movementSpeed()));
        attributes.put(class_5134.field_23718, new class_1324(class_5134.field_23718, 0.0));
        attributes.put(class_5134.field_47760, new class_1324(class_5134.field_47760, 1.0));
        this.health = type.maxHealth();
    }

    public boolean method_6109() { return false; }
    public float method_6032() { return health; }
    public float method_6063() { return (float) attributes.get(class_5134.MAX_HEALTH).getValue(); }
    public void method_6025(float amount) { if (health > 0) setHealth(health + amount); }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }

    /**
     * This stub always adds the effect and returns true, replacing any effect of the same kind;
     * the game first checks whether the entity can be affected and merges a new effect with an
     * existing one.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    /** Knocked away from (dx, dz), less by the knockback resistance. */
    public void method_6005(double strength, double dx, double dz) {
        strength *= 1.0 - method_5996(class_5134.field_23718).getValue();
        if (strength <= 0) return;
        this.field_6007 = true;
        double len = Math.sqrt(dx * dx + dz * dz);
        if (len < 1.0E-5) return;
        class_243 v = method_18798();
        method_18800(v.field_1352 / 2 - dx / len * strength, method_24828() ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351, v.field_1350 / 2 - dz / len * strength);
    }

    public class_5321<class_52> method_5989() { return method_5864().defaultLootTable(); }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.MAINHAND : class_1304.OFFHAND;
    }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    /**
     * This stub subtracts the raw amount; the game also applies invulnerability ticks, damage
     * immunities, armor and absorption before health drops.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (level.method_8608() || dead || health <= 0) return false;
        if (source.method_5529() instanceof class_1657) lastHurtByPlayerTime = 100;
        setHealth(health - amount);
        if (health <= 0) method_6078(source);
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (lastHurtByPlayerTime > 0) lastHurtByPlayerTime--;
        for (Iterator<class_1293> it = effects.values().iterator(); it.hasNext(); ) if (!it.next().tick()) it.remove();
        if (!isRemoved()) method_6007();
    }

    public void method_6007() {
        if (!level.method_8608()) serverAiStep();
        travel();
    }

    /**
     * Here the entity is removed at once; in the game a dead entity stays about 20 ticks for its
     * death animation before removal, and its equipment and experience drop too.
     */
    public void method_6078(class_1282 source) {
        if (isRemoved() || dead) return;
        dead = true;
        if (level instanceof class_3218 serverLevel) dropAllDeathLoot(serverLevel, source);
        level.method_8421(this, (byte) 3);
        method_31472();
    }

    protected void method_16077(class_1282 source, boolean hitByPlayer) {
        class_52 table = level.method_8503().method_58576().method_58295(method_5989());
        class_8567 params = new class_8567.class_8568((class_3218) level)
                .method_51874(class_181.field_1226, this)
                .method_51874(class_181.field_24424, method_19538())
                .method_51874(class_181.field_1231, source)
                .method_51877(class_181.field_1230, source.method_5529())
                .method_51875(class_173.field_1173);
        table.method_51880(params, 0L, this::method_5775);
    }

    /** Plain stand-in members, named after the game's methods they stand for. */
    public void setHealth(float h) { health = Math.max(0, Math.min(h, method_6063())); }
    public class_1293 getEffect(class_6880<class_1291> effect) { return effects.get(effect); }

    protected void serverAiStep() {}

    protected void dropAllDeathLoot(class_3218 level, class_1282 source) {
        if (level.method_8450().method_8355(class_1928.field_19391)) method_16077(source, lastHurtByPlayerTime > 0);
    }

    /** Gravity, then moving by the motion, then drag. */
    protected void travel() {
        class_243 v = method_18798();
        move(v.field_1352, v.field_1351, v.field_1350);
        v = method_18798();
        // The fixed ground drag ignores block friction, so ice behaves like stone here, unlike the
        // game.
        double drag = method_24828() ? 0.546 : 0.91;
        method_18800(v.field_1352 * drag, (v.field_1351 - 0.08) * 0.98, v.field_1350 * drag);
        // The game damages an entity below the world instead of removing it outright.
        if (method_23318() < -128) method_31472();
    }

    @Override
    protected void method_5652(class_2487 tag) {
        tag.method_10548("Health", health);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        if (tag.method_10545("Health")) health = tag.method_10583("Health");
    }
}
