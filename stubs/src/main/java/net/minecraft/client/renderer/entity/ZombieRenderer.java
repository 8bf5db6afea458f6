// Stand-in for Minecraft's ZombieRenderer (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieRenderer extends MobRenderer<Zombie, HumanoidModel<Zombie>> {
    private static final ResourceLocation ZOMBIE_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/zombie/zombie.png");

    public ZombieRenderer(EntityRendererProvider.Context context, ModelLayerLocation main, ModelLayerLocation innerArmor, ModelLayerLocation outerArmor) {
        super(context, new HumanoidModel<>(context.bakeLayer(main)), 0.5F);
        // Armour layers are baked then dropped; Minecraft builds an armour layer from them.
        context.bakeLayer(innerArmor);
        context.bakeLayer(outerArmor);
    }

    @Override
    public ResourceLocation getTextureLocation(Zombie entity) { return ZOMBIE_LOCATION; }
}
