// Stand-in for Minecraft's EntityType (class_1299): how to make an entity, its size, health, speed and loot table.
package net.minecraft;

import java.util.function.BiFunction;

public final class class_1299<T extends class_1297> {
    /**
     * In this stub each type carries its own max health and movement speed, which living entities
     * copy into their attributes; in the game an entity type holds no such values, and they come
     * from per-type attribute suppliers.
     */
    public static final class_1299<class_1428> field_6132 = register("chicken", class_1428::new, 0.4f, 0.7f, 4, 0.25);
    public static final class_1299<class_1430> field_6085 = register("cow", class_1430::new, 0.9f, 1.4f, 10, 0.2);
    public static final class_1299<class_6053> field_30052 = register("goat", class_6053::new, 0.9f, 1.3f, 10, 0.2);
    public static final class_1299<class_1452> field_6093 = register("pig", class_1452::new, 0.9f, 0.9f, 10, 0.25);
    public static final class_1299<class_1472> field_6115 = register("sheep", class_1472::new, 0.9f, 1.3f, 8, 0.23);
    /** Plain stand-in members: types the code never names. */
    public static final class_1299<class_4019> FOX = register("fox", class_4019::new, 0.6f, 0.7f, 10, 0.3);
    public static final class_1299<class_1493> WOLF = register("wolf", class_1493::new, 0.6f, 0.85f, 8, 0.3);
    public static final class_1299<class_1642> ZOMBIE = register("zombie", class_1642::new, 0.6f, 1.95f, 20, 0.23);
    public static final class_1299<class_3222> PLAYER = register("player", null, 0.6f, 1.8f, 20, 0.1);
    public static final class_1299<class_1542> ITEM = register("item", null, 0.25f, 0.25f, 0, 0);
    public static final class_1299<class_1303> EXPERIENCE_ORB = register("experience_orb", null, 0.5f, 0.5f, 0, 0);
    public static final class_1299<class_1681> EGG = register("egg", null, 0.25f, 0.25f, 0, 0);

    private final BiFunction<class_1299<T>, class_1937, T> factory;
    private final float width, height;
    private final float maxHealth;
    private final double movementSpeed;

    private class_1299(BiFunction<class_1299<T>, class_1937, T> factory, float width, float height, float maxHealth, double movementSpeed) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.maxHealth = maxHealth;
        this.movementSpeed = movementSpeed;
    }

    private static <T extends class_1297> class_1299<T> register(String id, BiFunction<class_1299<T>, class_1937, T> factory, float width, float height, float maxHealth, double speed) {
        return class_7923.field_41177.register(class_2960.method_60655("minecraft", id), new class_1299<>(factory, width, height, maxHealth, speed));
    }

    /** A new entity of this type in the level (not yet added to it), or null for types made otherwise. */
    public T method_5883(class_1937 level) {
        return factory == null ? null : factory.apply(this, level);
    }

    public class_2561 method_5897() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
    }

    /** Plain stand-in members. */
    public float width() { return width; }
    public float height() { return height; }
    public float maxHealth() { return maxHealth; }
    public double movementSpeed() { return movementSpeed; }
    public class_5321<class_52> defaultLootTable() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return class_5321.create(class_7924.LOOT_TABLE, class_2960.method_60655(id.method_12836(), "entities/" + id.method_12832()));
    }

    @Override
    public String toString() { return String.valueOf(class_7923.field_41177.method_10221(this)); }
}
