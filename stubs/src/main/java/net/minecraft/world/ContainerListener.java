// Stand-in for Minecraft's ContainerListener (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world;

public interface ContainerListener {
    void containerChanged(Container container);
}
