// Stand-in for GeckoLib's BakedGeoModel (not the real class): only what Pumped Desert 2 calls.
package software.bernie.geckolib.cache.object;

import java.util.List;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
}
