// Stand-in for GeckoLib's AnimationProcessor (not the real class): only what Pumped Desert 2 calls.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor<T extends GeoEntity> {
    private final Map<String, GeoBone> bones = new HashMap<>();

    public void setActiveModel(BakedGeoModel model) {
        bones.clear();
        model.topLevelBones().forEach(this::registerGeoBone);
    }

    private void registerGeoBone(GeoBone bone) {
        bones.put(bone.name, bone);
        bone.children.forEach(this::registerGeoBone);
    }

    public GeoBone getBone(String name) { return bones.get(name); }
}
