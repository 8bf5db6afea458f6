// Stand-in for GeckoLib's GeoModel (not the real class): only what Pumped Desert 2 calls.
package software.bernie.geckolib.model;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimationProcessor;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T extends GeoEntity> {
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();
    private BakedGeoModel currentModel;

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    // null where no geo file is loaded (GeckoLibCache); a loaded one becomes the active model
    public BakedGeoModel getBakedModel(ResourceLocation location) {
        // A missing model gives null here, whereas GeckoLib throws a RuntimeException instead.
        BakedGeoModel model = GeckoLibCache.getBakedModels().get(location);
        if (model != null && model != currentModel) {
            processor.setActiveModel(model);
            currentModel = model;
        }
        return model;
    }

    public AnimationProcessor<T> getAnimationProcessor() { return processor; }
    public Optional<GeoBone> getBone(String name) { return Optional.ofNullable(processor.getBone(name)); }
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}
}
