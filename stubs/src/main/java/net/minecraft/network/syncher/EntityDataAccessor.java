// Stand-in for Minecraft's EntityDataAccessor (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
