// Stand-in for the game's main class under Fabric Loader: starts the game with the mod, prints what the mod
// registered and ends.
package net.fabricmc.loader.standin;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.obvetor.animalhusbandry.Animalhusbandry;
import org.obvetor.animalhusbandry.network.AnimalDataPayload;
import org.obvetor.animalhusbandry.network.SyncGeneticsPayload;

/**
 * Unlike the game's main class, no game loop runs: it starts, throws if any class transform
 * failed, prints the mod's registrations and returns.
 */
public final class Main {
    public static void main(String[] args) {
        Game.start();
        if (!LoaderAgent.FAILURES.isEmpty()) throw new IllegalStateException("mixins failed to apply: " + LoaderAgent.FAILURES);
        print("blocks", class_7923.BLOCK);
        print("items", class_7923.ITEM);
        print("block entity types", class_7923.BLOCK_ENTITY_TYPE);
        for (class_2960 id : class_7923.CREATIVE_MODE_TAB.keys()) {
            class_1761 tab = class_7923.CREATIVE_MODE_TAB.get(id);
            System.out.println("creative tab " + id + " \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem().method_7909() + ":");
            for (class_1799 stack : tab.getDisplayItems()) System.out.println("  " + stack.method_7909());
        }
        System.out.println("payload types: " + AnimalDataPayload.TYPE.id() + ", " + SyncGeneticsPayload.TYPE.id());
    }

    private static void print(String what, class_2378<?> registry) {
        System.out.println(what + ":");
        for (class_2960 id : registry.keys()) {
            if (id.method_12836().equals(Animalhusbandry.MOD_ID)) System.out.println("  " + id);
        }
    }

    private Main() {}
}
