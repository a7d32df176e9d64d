/*
 * Holds the trough's one item slot and its water level, exposes them through the slot methods of
 * class_1263, and saves, loads and syncs both. The set, clear and non-empty removal paths mark the
 * entity and call updateVisualState, which recomputes CONTENT on the owning block. Water takes
 * priority over food in that choice.
 */
package org.obvetor.animalhusbandry.block;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.obvetor.animalhusbandry.registry.ModBlockEntities;

public class FeedingTroughBlockEntity extends class_2586 implements class_1263 {
    // 1个物品槽
    private final class_2371<class_1799> items = class_2371.method_10213(1, class_1799.field_8037);
    // 水槽系统: 0-16格
    public int waterLevel = 0;
    /**
     * In the shown code the block fills the water straight to this value and drains it straight to
     * 0, so waterLevel only holds 0 or 16.
     */
    public static final int MAX_WATER = 16;

    public FeedingTroughBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.FEEDING_TROUGH_BE.get(), pos, state);
    }

    public void updateVisualState() {
        // Without a level, for example before the entity is placed, there is no state to change.
        if (this.field_11863 == null) return;
        int targetState = 0; // 0: Empty
        // Water wins: with waterLevel above 0 the target is 2, even if the slot holds an item.
        if (this.waterLevel > 0) {
            targetState = 2; // 2: Water
        } else if (!this.items.get(0).method_7960()) {
            targetState = 1; // 1: Food
        }
        // A new state is written only when CONTENT actually differs. The method_8413 call
        // afterwards runs every time, passing the current state as both old and new.
        if (this.method_11010().method_11654(FeedingTroughBlock.CONTENT) != targetState) {
            this.field_11863.method_8652(this.method_11016(), this.method_11010().method_11657(FeedingTroughBlock.CONTENT, targetState), 3);
        }
        this.method_5431();
        this.field_11863.method_8413(this.method_11016(), this.method_11010(), this.method_11010(), 3);
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        // Writes the items and the "WaterLevel" key, the same key that method_11014 reads back.
        class_1262.method_5426(tag, this.items, registries);
        tag.method_10569("WaterLevel", this.waterLevel);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // Clearing first means the slot ends up holding only what the tag provides.
        this.items.set(0, class_1799.field_8037); // 清空旧数据
        class_1262.method_5429(tag, this.items, registries);
        this.waterLevel = tag.method_10550("WaterLevel");
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        class_2487 tag = new class_2487();
        // Client data reuses the full save, so both the slot and the water level reach clients.
        this.method_11007(tag, registries);
        return tag;
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public int method_5439() {
        return this.items.size();
    }

    @Override
    public boolean method_5442() {
        return this.items.get(0).method_7960();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Takes up to amount from the slot. The state is refreshed only if something was actually
        // removed.
        class_1799 stack = class_1262.method_5430(this.items, slot, amount);
        if (!stack.method_7960()) {
            this.method_5431();
            this.updateVisualState();
        }
        return stack;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(this.items, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // The stored stack is a copy, clamped to method_5444. With a limit of 64, a stack of 80 is
        // stored as 64.
        this.items.set(slot, stack.method_7972());
        if (stack.method_7947() > this.method_5444()) {
            this.items.get(slot).method_7939(this.method_5444());
        }
        this.method_5431();
        this.updateVisualState();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(this, player);
    }

    @Override
    public void method_5448() {
        // Clearing also refreshes CONTENT, which becomes 2 if water remains and 0 otherwise.
        this.items.set(0, class_1799.field_8037);
        this.method_5431();
        this.updateVisualState();
    }
}
