// Stand-in for GeckoLib's GeckoLibCache (not the real class): only what Pumped Desert 2 calls.
package software.bernie.geckolib.cache;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;

// no geo file is read here: a run puts the models it needs
public class GeckoLibCache {
    private static final Map<ResourceLocation, BakedGeoModel> MODELS = new HashMap<>();

    public static Map<ResourceLocation, BakedGeoModel> getBakedModels() { return MODELS; }
}
