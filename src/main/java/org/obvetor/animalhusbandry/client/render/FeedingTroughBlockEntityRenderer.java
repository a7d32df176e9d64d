package org.obvetor.animalhusbandry.client.render;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.obvetor.animalhusbandry.block.FeedingTroughBlockEntity;

public class FeedingTroughBlockEntityRenderer implements class_827<FeedingTroughBlockEntity> {

    public FeedingTroughBlockEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(FeedingTroughBlockEntity entity, float partialTick, class_4587 poseStack, 
                         class_4597 bufferSource, int packedLight, int packedOverlay) {
        
        // Don't render items if there is water inside the trough
        if (entity.waterLevel > 0) {
            // Water hides the feed, so nothing is drawn even if slot 0 holds items.
            return;
        }

        // Only slot 0 is shown.
        class_1799 stack = entity.method_5438(0);
        if (stack.method_7960()) {
            return;
        }
        
        // Get stack size to determine how many items to render
        int stackSize = stack.method_7947();
        // Capped at 6, so large stacks cost at most six draws.
        int numItemsToRender = getRenderedItemCount(stackSize);
        
        // Create a single item to render multiple times
        class_1799 singleItem = stack.method_46651(1);
        
        // Render the items inside the trough directly as items (not blocks)
        for (int i = 0; i < numItemsToRender; i++) {
            poseStack.method_22903();
            
            // Stack each item slightly higher than the previous one
            float yOffset = 0.335F + (i * 0.01F); // Just above the trough surface
            
            // Add rotation based on the item index
            float rotation = -30.0F + (i * 12.0F);
            
            // Add a small offset based on the item index to avoid overlap
            float xOffset = (i % 2 == 0 ? -0.02F : 0.02F);
            // Cycles -0.0125, 0, +0.0125 as i goes 0, 1, 2.
            float zOffset = ((i % 3) - 1) * 0.0125F;
            
            // Position in the center of the trough
            poseStack.method_22904(0.5 + xOffset, yOffset, 0.5 + zOffset);
            
            // Scale items down slightly
            poseStack.method_22905(0.8F, 0.8F, 0.8F);
            
            // Rotate around Y, then lay the item flat
            poseStack.method_22907(class_7833.field_40716.rotationDegrees(rotation)); // Y rotation
            // Applied after the Y rotation, so each item is laid flat first and then turned about
            // the vertical axis.
            poseStack.method_22907(class_7833.field_40714.rotationDegrees(90.0F)); // X rotation
            
            // Render the item directly as an item (not a block)
            class_310.method_1551().method_1480().method_23178(
                singleItem,
                class_811.field_4319, // FIXED display context
                packedLight,
                class_4608.field_21444,
                poseStack,
                bufferSource,
                entity.method_10997(),
                0
            );
            
            // Pops every loop iteration, so each item starts from the block origin instead of
            // stacking transforms.
            poseStack.method_22909();
        }
    }
    
    /**
     * Determine how many items to show based on stack size
     */
    private int getRenderedItemCount(int stackSize) {
        // One more item per 10 in the stack: 9 gives 1, 10 gives 2, 50 and above give 6.
        if (stackSize < 10) return 1;
        if (stackSize < 20) return 2;
        if (stackSize < 30) return 3;
        if (stackSize < 40) return 4;
        if (stackSize < 50) return 5;
        return 6; // Maximum 6 items visible
    }
}
