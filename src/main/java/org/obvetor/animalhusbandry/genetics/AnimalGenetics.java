/*
 * Holds one animal's genetic record: its own and its parents' ids, a generation count, four stats
 * kept between 0.1 and 1.0, and colour, pattern and trait strings. A wild animal gets its values
 * from initializeRandom; a newborn gets them from breed, which blends two parents' records. toNBT
 * and fromNBT turn the record into a compound tag and back, and CODEC wraps that pair.
 */
package org.obvetor.animalhusbandry.genetics;

import com.mojang.serialization.Codec;

import java.util.UUID;

import net.minecraft.class_1429;
import net.minecraft.class_2487;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.obvetor.animalhusbandry.config.ModConfig;

public class AnimalGenetics {
    /**
     * The round trip depends on both methods using the same keys; produceYield is stored under
     * "producYield" on both sides, so changing just one of them makes that stat come back as the
     * tag's default.
     */
    public static final Codec<AnimalGenetics> CODEC = class_2487.field_25128.xmap(
        AnimalGenetics::fromNBT,
        AnimalGenetics::toNBT
    );

    /**
     * Stays false until initializeRandom or breed finishes; fromNBT restores whatever flag was
     * stored.
     */
    public boolean isInitialized = false; 
    public boolean isMale;
    public UUID animalId;
    public UUID motherId;
    public UUID fatherId;
    public int generation = 0;
    
    public float growthRate = 0.5f;
    public float produceYield = 0.5f; 
    public float fertility = 0.5f;
    public float constitution = 0.5f;
    public String primaryColor = "none";
    public String pattern = "none";
    public String trait = "none"; 

    public AnimalGenetics() {}
    
    /**
     * Leaves motherId and fatherId null, generation at 0 and colour and pattern unchanged.
     */
    public void initializeRandom(class_1429 entity, class_5819 random) {
        this.animalId = UUID.randomUUID();
        this.isMale = random.method_43056();
        // Gaussian draws spread stats around 0.5 with spread 0.15: a draw of 1.2 gives 0.68, while
        // a draw of -3 gives 0.05, which is clamped up to 0.1.
        this.growthRate = clampStat(0.5f + (float)random.method_43059() * 0.15f);
        this.produceYield = clampStat(0.5f + (float)random.method_43059() * 0.15f);
        this.fertility = clampStat(0.5f + (float)random.method_43059() * 0.15f);
        this.constitution = clampStat(0.5f + (float)random.method_43059() * 0.15f);
        
        String entityTypeId = class_7923.field_41177.method_10221(entity.method_5864()).toString();
        this.trait = SpeciesGenetics.getRandomTrait(entityTypeId, random);
        
        this.isInitialized = true;
    }

    /**
     * parent1 becomes the mother and parent2 the father; parentA is only used to find the species
     * when the trait is rolled fresh.
     */
    public static AnimalGenetics breed(class_1429 parentA, AnimalGenetics parent1, AnimalGenetics parent2, class_5819 random, boolean isBoosted) {
        AnimalGenetics baby = new AnimalGenetics();
        
        baby.isMale = random.method_43056();
        baby.animalId = UUID.randomUUID();
        
        baby.motherId = parent1.animalId;
        baby.fatherId = parent2.animalId;
        
        baby.generation = Math.max(parent1.generation, parent2.generation) + 1;

        boolean isInbred = false;
        if (ModConfig.INSTANCE.enableInbreedingPenalties) {
            // The pair counts as inbred when one parent is the other's mother or father, or when
            // both share a non-null mother or father.
            if (parent1.animalId != null && (parent1.animalId.equals(parent2.motherId) || parent1.animalId.equals(parent2.fatherId)) ||
                parent2.animalId != null && (parent2.animalId.equals(parent1.motherId) || parent2.animalId.equals(parent1.fatherId)) ||
                (parent1.motherId != null && parent1.motherId.equals(parent2.motherId)) ||
                (parent1.fatherId != null && parent1.fatherId.equals(parent2.fatherId))) {
                isInbred = true;
            }
        }

        float boostBonus = isBoosted ? 0.05f : 0.0f; // Bonus for boosted breeding
        float penaltyMult = isInbred ? ModConfig.INSTANCE.inbreedingPenaltyMult : 1.0f;

        // Stat = (parents' mean + mutation + boost) × penalty, then clamped: parents at 0.6 and
        // 0.8 with mutation 0.02, boosted and inbred at 0.75, give (0.7 + 0.02 + 0.05) × 0.75 =
        // 0.5775.
        baby.growthRate = clampStat((((parent1.growthRate + parent2.growthRate) / 2.0f) + getMutation(random) + boostBonus) * penaltyMult);
        baby.produceYield = clampStat((((parent1.produceYield + parent2.produceYield) / 2.0f) + getMutation(random) + boostBonus) * penaltyMult);
        baby.fertility = clampStat((((parent1.fertility + parent2.fertility) / 2.0f) + getMutation(random) + boostBonus) * penaltyMult);
        baby.constitution = clampStat((((parent1.constitution + parent2.constitution) / 2.0f) + getMutation(random) + boostBonus) * penaltyMult);

        baby.primaryColor = random.method_43056() ? parent1.primaryColor : parent2.primaryColor;
        baby.pattern = random.method_43056() ? parent1.pattern : parent2.pattern;
        
        // 45% takes parent1's trait, 45% parent2's, and the last 10% draws a new one, which can
        // itself come out "none".
        float traitRoll = random.method_43057();
        if (traitRoll < 0.45f) {
            baby.trait = parent1.trait;
        } else if (traitRoll < 0.90f) {
            baby.trait = parent2.trait;
        } else {
            String entityTypeId = class_7923.field_41177.method_10221(parentA.method_5864()).toString();
            baby.trait = SpeciesGenetics.getRandomTrait(entityTypeId, random);
        }
        
        baby.isInitialized = true;
        return baby;
    }

    private static float getMutation(class_5819 random) {
        return ((float)random.method_43059()) * 0.05f;
    }

    private static float clampStat(float stat) {
        return Math.clamp(stat, 0.1f, 1.0f);
    }

    public class_2487 toNBT() {
        class_2487 tag = new class_2487();
        if (this.animalId != null) tag.method_25927("animalId", this.animalId);
        if (this.motherId != null) tag.method_25927("motherId", this.motherId);
        if (this.fatherId != null) tag.method_25927("fatherId", this.fatherId);
        tag.method_10569("generation", this.generation);
        tag.method_10556("isInitialized", this.isInitialized);
        tag.method_10556("isMale", this.isMale);
        tag.method_10548("growthRate", this.growthRate);
        tag.method_10548("producYield", this.produceYield);
        tag.method_10548("fertility", this.fertility);
        tag.method_10548("constitution", this.constitution);
        tag.method_10582("primaryColor", this.primaryColor != null ? this.primaryColor : "none");
        tag.method_10582("pattern", this.pattern != null ? this.pattern : "none");
        tag.method_10582("trait", this.trait != null ? this.trait : "none");
        return tag;
    }

    public static AnimalGenetics fromNBT(class_2487 tag) {
        AnimalGenetics genetics = new AnimalGenetics();
        // A record saved without an id gets a new random one on each load, which will not match
        // any child's stored parent ids.
        if (tag.method_25928("animalId")) genetics.animalId = tag.method_25926("animalId");
        else genetics.animalId = UUID.randomUUID(); // Fallback when no id is stored
        
        if (tag.method_25928("motherId")) genetics.motherId = tag.method_25926("motherId");
        if (tag.method_25928("fatherId")) genetics.fatherId = tag.method_25926("fatherId");
        genetics.generation = tag.method_10550("generation");
        
        genetics.isInitialized = tag.method_10577("isInitialized");
        genetics.isMale = tag.method_10577("isMale");
        genetics.growthRate = tag.method_10583("growthRate");
        genetics.produceYield = tag.method_10583("producYield");
        genetics.fertility = tag.method_10583("fertility");
        genetics.constitution = tag.method_10583("constitution");
        genetics.primaryColor = tag.method_10558("primaryColor");
        genetics.pattern = tag.method_10558("pattern");
        genetics.trait = tag.method_10558("trait");
        return genetics;
    }
}
