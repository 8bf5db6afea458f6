// Stand-in for Forge's FMLClientSetupEvent (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
