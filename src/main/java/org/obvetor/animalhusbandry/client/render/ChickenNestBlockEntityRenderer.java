/*
 * Draws a single egg item inside a chicken nest on every frame the nest's block state has HAS_EGG
 * set, and nothing otherwise. One egg stack is built in the constructor and reused for every draw.
 * The egg is moved to the nest centre, laid on its side, then turned by an angle taken from the
 * block position.
 */
package org.obvetor.animalhusbandry.client.render;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.obvetor.animalhusbandry.block.ChickenNestBlock;
import org.obvetor.animalhusbandry.block.ChickenNestBlockEntity;

/**
 * Renderer for chicken nest to show eggs inside
 */
public class ChickenNestBlockEntityRenderer implements class_827<ChickenNestBlockEntity> {
    private final class_1799 eggStack;
    
    public ChickenNestBlockEntityRenderer(class_5614.class_5615 context) {
        this.eggStack = new class_1799(class_1802.field_8803); // Egg item
    }
    
    @Override
    public void method_3569(ChickenNestBlockEntity blockEntity, float partialTick, class_4587 poseStack, 
                         class_4597 bufferSource, int packedLight, int packedOverlay) {
        // Only render if the nest has an egg
        boolean hasEgg = blockEntity.method_11010().method_11654(
            ChickenNestBlock.HAS_EGG
        );
        
        if (hasEgg) {
            // This push and the pop at the end keep the transforms local to this egg; without the
            // pop they would carry into whatever renders next.
            poseStack.method_22903();
            
            // Position the egg in the center of the nest
            poseStack.method_22904(0.5, 0.26, 0.5);
            poseStack.method_22907(class_7833.field_40714.rotationDegrees(90.0F));
            
            // Rotation based on position (different for each nest)
            float rotation = (blockEntity.method_11016().hashCode() % 360);
            poseStack.method_22907(class_7833.field_40718.rotationDegrees(rotation));
            
            // Render the egg
            class_310.method_1551().method_1480().method_23178(
                eggStack,
                class_811.field_4318,
                packedLight,
                packedOverlay,
                poseStack,
                bufferSource,
                blockEntity.method_10997(),
                0
            );
            
            poseStack.method_22909();
        }
    }
}
