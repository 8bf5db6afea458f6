// Stand-in for Minecraft's SyncedDataHolder (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
    void onSyncedDataUpdated(EntityDataAccessor<?> key);
}
