// Stand-in for Forge's FMLCommonSetupEvent (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
