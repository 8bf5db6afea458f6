// Stand-in for Minecraft's RenderLayer (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;

public abstract class RenderLayer<T extends LivingEntity, M extends EntityModel<T>> {
    public RenderLayer(LivingEntityRenderer<T, M> renderer) {}
}
