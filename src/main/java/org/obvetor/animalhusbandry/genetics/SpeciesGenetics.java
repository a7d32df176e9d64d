/*
 * Keeps fixed per-species tables of traits, colours and patterns, keyed by entity type id strings,
 * plus random pickers over them. Any species not in a table falls back to the one-item list
 * holding "none". Traits get an extra 30% chance of "none", while colour and pattern always pick
 * from their list.
 */
package org.obvetor.animalhusbandry.genetics;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1429;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class SpeciesGenetics {
    
    /**
     * Keys must equal the id text that the callers build from the entity type registry, such as
     * "minecraft:pig"; any other spelling silently falls back to "none".
     */
    private static final Map<String, List<String>> SPECIES_TRAITS = Map.of(
        "minecraft:pig", List.of("glutton", "energetic", "truffle_snout", "mud_roller", "forager"),
        "minecraft:cow", List.of("glutton", "grumpy", "cuddly", "premium", "motherly", "heavyweight"),
        "minecraft:chicken", List.of("broody", "loudmouth", "plumage"),
        "minecraft:sheep", List.of("cuddly", "herd_mentality", "rapid_fleece", "shedder"),
        "minecraft:goat", List.of("grumpy", "energetic", "iron_stomach", "escape_artist", "aggressor")
    );

    private static final Map<String, List<String>> SPECIES_COLORS = Map.of(
        "minecraft:pig", List.of("pink", "muddy", "spotted_black"),
        "minecraft:cow", List.of("black", "brown", "pale", "white"),
        "minecraft:chicken", List.of("white", "brown", "black", "golden"),
        "minecraft:sheep", List.of("white", "black", "brown", "light_gray"),
        "minecraft:goat", List.of("white", "black", "brown")
    );

    private static final Map<String, List<String>> SPECIES_PATTERNS = Map.of(
        "minecraft:pig", List.of("solid", "splotchy"),
        "minecraft:cow", List.of("solid", "patched", "spotted"),
        "minecraft:chicken", List.of("solid", "speckled"),
        "minecraft:sheep", List.of("solid", "patched_face"),
        "minecraft:goat", List.of("solid", "spotted")
    );

    public static List<String> getValidTraitsFor(String entityTypeId) {
        return SPECIES_TRAITS.getOrDefault(entityTypeId, List.of("none"));
    }

    /**
     * After the 30% "none" roll the rest is split evenly, so each of the chicken's three traits
     * comes up about 70% / 3 ≈ 23.3% of the time.
     */
    public static String getRandomTrait(String entityTypeId, class_5819 random) {
        if (random.method_43057() < 0.30f) {
            return "none";
        }

        List<String> validTraits = getValidTraitsFor(entityTypeId);
        if (validTraits.isEmpty() || (validTraits.contains("none") && validTraits.size() == 1)) {
            return "none";
        }
        
        return validTraits.get(random.method_43048(validTraits.size()));
    }

    public static String getRandomColor(class_1429 animal, class_5819 random) {
        String entityTypeId = class_7923.field_41177.method_10221(animal.method_5864()).toString();
        // For an unknown species the one-item fallback makes nextInt(1) return 0, so the result is
        // "none"; a cow gets each of its four colours 25% of the time.
        List<String> colors = SPECIES_COLORS.getOrDefault(entityTypeId, List.of("none"));
        return colors.get(random.method_43048(colors.size()));
    }

    public static String getRandomPattern(class_1429 animal, class_5819 random) {
        String entityTypeId = class_7923.field_41177.method_10221(animal.method_5864()).toString();
        List<String> patterns = SPECIES_PATTERNS.getOrDefault(entityTypeId, List.of("none"));
        return patterns.get(random.method_43048(patterns.size()));
    }
}
