/*
 * Layers trait-driven goat behaviour over vanilla through two injections and one shared helper. At
 * the start of method_5992, an iron_stomach goat takes any organic item that method_6481 rejects,
 * healing, aging if young, and ending the interaction early. At the end of method_5958, goats with
 * initialized genetics have their upward velocity capped each tick unless they are escape artists.
 * On ticks divisible by 20 they also run the escape jump, ground-item eating and attacks on
 * hostile mobs. isOrganic is the tag test both paths use to decide what counts as food.
 */
package org.obvetor.animalhusbandry.mixin;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_6053;

import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_6053.class)
public class GoatMixin {

    // --- Iron Stomach Trait: Feeding ---
    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void animalhusbandry$ironStomachFeed(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_6053 goat = (class_6053) (Object) this;
        class_1799 stack = player.method_5998(hand);

        // Only stacks that are non-empty, organic and rejected by method_6481 reach the trait
        // check; items that method_6481 accepts fall through to vanilla untouched.
        if (!stack.method_7960() && animalhusbandry$isOrganic(stack) && !goat.method_6481(stack)) {
            AnimalGenetics genetics = ModAttachments.getGenetics(goat);
            if (genetics != null && "iron_stomach".equals(genetics.trait)) {
                // One item is used up unless method_7337 is true for the player.
                if (!player.method_7337()) stack.method_7934(1);

                goat.method_6025(2.0F); // Heal 1 heart
                goat.method_5783(class_3417.field_33437, 1.0F, 1.0F);
                // A young goat is advanced by method_41321 applied to the negated method_5618
                // value.
                if (goat.method_6109()) goat.method_5615(class_6053.method_41321(-goat.method_5618()));

                // Setting a return value cancels vanilla's handling; goats without iron_stomach
                // fall through, and vanilla runs as usual.
                cir.setReturnValue(class_1269.method_29236(goat.method_37908().field_9236));
            }
        }
    }

    // --- Goat AI Traits ---
    @Inject(method = "method_5958", at = @At("TAIL"))
    private void animalhusbandry$goatTraitTick(CallbackInfo ci) {
        class_6053 goat = (class_6053) (Object) this;
        AnimalGenetics genetics = ModAttachments.getGenetics(goat);
        // Goats lacking initialized genetics get no trait behaviour at all, including the jump cap
        // below.
        if (genetics == null || !genetics.isInitialized) return;

        // Cancel vanilla high-jumping for everyone except explicit escape artists
        if (!"escape_artist".equals(genetics.trait) && goat.method_18798().field_1351 > 0.5D) {
            // Example: an upward speed of 0.7 is cut to 0.42 while horizontal speed is kept;
            // speeds of 0.5 or less are left alone.
            goat.method_18800(goat.method_18798().field_1352, 0.42D, goat.method_18798().field_1350);
        }

        // Everything after this runs only on ticks where field_6012 is a multiple of 20, so the 60
        // and 40 checks below fire every 60 and every 40 ticks.
        if (goat.field_6012 % 20 != 0) return;

        // The 0.85 boost applies only when field_5976 and method_24828 are both true;
        // escape_artist goats are exempt from the 0.42 cap above, so the jump keeps its height.
        if ("escape_artist".equals(genetics.trait) && goat.field_5976 && goat.method_24828()) {
            goat.method_18800(goat.method_18798().field_1352, 0.85D, goat.method_18798().field_1350);
            goat.field_6007 = true;
            goat.method_5783(class_3417.field_33438, 1.0F, 1.0F);
        }

        if ("iron_stomach".equals(genetics.trait) && goat.field_6012 % 60 == 0) {
            // Searches item entities inside the bounding box grown by 2.0 and eats from the first
            // organic one, shrinking its stack by one and removing the entity with method_31472
            // once the stack is empty.
            List<class_1542> groundItems = goat.method_37908().method_8390(class_1542.class, goat.method_5829().method_1014(2.0D), item -> animalhusbandry$isOrganic(item.method_6983()));
            if (!groundItems.isEmpty()) {
                class_1542 item = groundItems.get(0);
                item.method_6983().method_7934(1);
                if (item.method_6983().method_7960()) item.method_31472();
                goat.method_6025(2.0F);
                goat.method_5783(class_3417.field_33437, 1.0F, 1.0F);
            }
        }

        if ("aggressor".equals(genetics.trait)) {
            // Candidates are class_1309 entities within 10.0 that are also class_1569; only the
            // first one found is chased at speed 1.4 and looked at.
            List<class_1309> enemies = goat.method_37908().method_8390(class_1309.class, goat.method_5829().method_1014(10.0D), e -> e instanceof class_1569);
            if (!enemies.isEmpty()) {
                class_1309 target = enemies.get(0);
                goat.method_5942().method_6335(target, 1.4D);
                goat.method_5988().method_35111(target);
                // A hit needs a method_5858 value under 6.0 and a tick divisible by 40; it deals
                // 6.0 damage and a 1.5 knockback computed from the offset between goat and target.
                if (goat.method_5858(target) < 6.0D && goat.field_6012 % 40 == 0) {
                    target.method_5643(goat.method_48923().method_48812(goat), 6.0F);
                    target.method_6005(1.5D, goat.method_23317() - target.method_23317(), goat.method_23321() - target.method_23321());
                    goat.method_5783(class_3417.field_33439, 1.0F, 1.0F);
                }
            }
        }
    }

    /**
     * Returns true if the stack carries any of five item tags; both hand feeding and ground eating
     * use it.
     */
    @Unique
    private boolean animalhusbandry$isOrganic(class_1799 stack) {
        return stack.method_31573(class_3489.field_15558) || stack.method_31573(class_3489.field_20344) || stack.method_31573(class_3489.field_15528) || stack.method_31573(class_3489.field_44591) || stack.method_31573(class_3489.field_20343);
    }
}
