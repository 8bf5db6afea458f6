// Stand-in for Forge's FMLEnvironment (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    // the stand-in runs the single-player game: client and its server together
    public static Dist dist = Dist.CLIENT;
}
