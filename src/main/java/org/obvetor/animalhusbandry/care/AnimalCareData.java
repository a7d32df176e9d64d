/*
 * Holds one animal's care state (happiness, feeding, grooming, water, milking, sickness,
 * pregnancy) and converts it to and from a tag so CODEC can store it. Loading reads the care keys
 * and the pregnancy keys as separate groups, and any group that is absent keeps its constructor
 * defaults. Happiness also scales the yield multiplier, and the glutton trait raises it further.
 */
package org.obvetor.animalhusbandry.care;

import com.mojang.serialization.Codec;

import net.minecraft.class_2487;

import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;

public class AnimalCareData {
    /**
     * Maps every decoded tag through fromNBT and every encoded object through toNBT, so the stored
     * keys are exactly those the two methods use.
     */
    public static final Codec<AnimalCareData> CODEC = 
        class_2487.field_25128.xmap(AnimalCareData::fromNBT, AnimalCareData::toNBT);

    public int daysDehydrated = 0;
    public int happiness = 50;
    public int daysSinceGroomed = 0;
    public int daysSinceFed = 0;
    public long lastTickTime = -1;
    public boolean isDomesticated = false;
    public boolean isSick = false;
    public boolean isFertilityBoosted = false;
    public long lastMilkedTime = -1;
    public int timesMilkedToday = 0;
    
    public boolean isPregnant = false;
    public int pregnancyTicks = 0;
    public class_2487 mateGeneticsTag = new class_2487();
    
    public AnimalCareData() { this.isDomesticated = false; }
    public class_2487 toNBT() {
        class_2487 tag = new class_2487();
        tag.method_10569("Happiness", happiness);
        tag.method_10569("DaysSinceGroomed", daysSinceGroomed);
        tag.method_10569("DaysSinceFed", daysSinceFed);
        tag.method_10569("DaysDehydrated", daysDehydrated);
        tag.method_10544("LastTickTime", lastTickTime);
        tag.method_10556("IsDomesticated", isDomesticated);
        tag.method_10556("IsSick", isSick);
        tag.method_10556("IsFertilityBoosted", isFertilityBoosted);
        tag.method_10544("LastMilkedTime", lastMilkedTime);
        tag.method_10569("TimesMilkedToday", timesMilkedToday);
        tag.method_10556("IsPregnant", isPregnant);
        tag.method_10569("PregnancyTicks", pregnancyTicks);
        tag.method_10566("MateGenetics", mateGeneticsTag);
        return tag;
    }
    /**
     * The care keys are read only when Happiness is present, so a tag without it gives default
     * care values. The pregnancy keys are checked separately, so a tag can carry either group on
     * its own.
     */
    public static AnimalCareData fromNBT(class_2487 tag) {
        AnimalCareData d = new AnimalCareData();
        if (tag.method_10545("Happiness")) {
            d.happiness = tag.method_10550("Happiness");
            d.daysSinceGroomed = tag.method_10550("DaysSinceGroomed");
            d.daysSinceFed = tag.method_10550("DaysSinceFed");
            d.daysDehydrated = tag.method_10550("DaysDehydrated");
            d.lastTickTime = tag.method_10537("LastTickTime");
            d.isDomesticated = tag.method_10577("IsDomesticated");
            d.isSick = tag.method_10577("IsSick");
            d.isFertilityBoosted = tag.method_10577("IsFertilityBoosted");
            d.lastMilkedTime = tag.method_10537("LastMilkedTime");
            d.timesMilkedToday = tag.method_10550("TimesMilkedToday");
        }
        if (tag.method_10545("IsPregnant")) {
            d.isPregnant = tag.method_10577("IsPregnant");
            d.pregnancyTicks = tag.method_10550("PregnancyTicks");
            // Without MateGenetics, the empty tag from field initialization stays in place.
            if (tag.method_10545("MateGenetics")) d.mateGeneticsTag = tag.method_10562("MateGenetics");
        }
        return d;
    }
    
    /**
     * Scales linearly from the base multiplier to the max multiplier by happiness as a fraction of
     * maxHappiness, and the float cast avoids integer division. With base 1.0, max 2.0 and
     * maxHappiness 100, the default happiness of 50 gives 1.0 + 0.5 × 1.0 = 1.5.
     */
    public float getYieldMultiplier() {
        float base = ModConfig.INSTANCE.baseYieldMultiplier;
        float max = ModConfig.INSTANCE.maxYieldMultiplier;
        float range = max - base;
        return base + ((float) happiness / ModConfig.INSTANCE.maxHappiness) * range;
    }

    /**
     * Adds a flat 0.2 for the glutton trait after the happiness scaling, so the example above
     * becomes 1.7. Null genetics returns the plain value.
     */
    public float getYieldMultiplier(AnimalGenetics genetics) {
        float multiplier = getYieldMultiplier();
        if (genetics != null && "glutton".equals(genetics.trait)) {
            multiplier += 0.2f;
        }
        return multiplier;
    }
}
