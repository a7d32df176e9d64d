/*
 * Applies server-to-client payloads on the client. One method opens the farm ledger screen from an
 * animal data payload; the other decodes synced genetics and attaches them to the matching client
 * entity.
 */
package org.obvetor.animalhusbandry.network;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_310;

import org.obvetor.animalhusbandry.client.gui.FarmLedgerScreen;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;

public class ClientPayloadHandler {

    public static void openLedgerScreen(AnimalDataPayload payload) {
        // 在游戏客户端主线程安全弹出屏幕
        class_310.method_1551().method_1507(new FarmLedgerScreen(payload));
    }
    // 处理基因同步包
    public static void handleGeneticsSync(SyncGeneticsPayload payload) {
        // With no client world loaded, the payload is dropped.
        if (class_310.method_1551().field_1687 != null) {
            // 按 ID 查找客户端实体
            class_1297 entity = class_310.method_1551().field_1687.method_8469(payload.entityId());

            if (entity instanceof class_1309 living) {
                // 客户端解析基因数据
                AnimalGenetics genetics = AnimalGenetics.fromNBT(payload.geneticsTag());
                // Marking the data initialized lets the chicken, pig and sheep renderer mixins use
                // it.
                genetics.isInitialized = true;

                ModAttachments.setGenetics(living, genetics); // 更新客户端基因数据
            }
        }
    }
}
