/*
 * Registers client-side receivers for both mod payloads; init must run before any such payload
 * arrives. Each handler queues its work onto the receiving side's main thread.
 * EnvExecutor.runInEnv with a nested supplier calls ClientPayloadHandler only in the client
 * environment, keeping that class from loading elsewhere.
 */
package org.obvetor.animalhusbandry.network;

import dev.architectury.networking.NetworkManager;
import dev.architectury.utils.Env;
import dev.architectury.utils.EnvExecutor;

public class ModNetworking {

    // 统一的注册入口
    public static void init() {
        // 注册全局下发管道 (S2C: Server to Client)
        NetworkManager.registerReceiver(
                NetworkManager.s2c(),
                AnimalDataPayload.TYPE,
                AnimalDataPayload.CODEC,
                (payload, context) -> context.queue(() ->
                        EnvExecutor.runInEnv(Env.CLIENT, () -> () -> ClientPayloadHandler.openLedgerScreen(payload))
                )
        );

        // 基因同步
        NetworkManager.registerReceiver(
                NetworkManager.s2c(),
                SyncGeneticsPayload.TYPE,
                SyncGeneticsPayload.CODEC,
                (payload, context) -> context.queue(() ->
                        EnvExecutor.runInEnv(Env.CLIENT, () -> () -> ClientPayloadHandler.handleGeneticsSync(payload))
                )
        );
    }
}
