// Stand-in for Minecraft's EntityRendererProvider (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    // stand-in context over Minecraft.getInstance()
    class Context {
        /**
         * Each context makes its own; the game's context holds the one its creator passes in.
         */
        private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();

        public ModelPart bakeLayer(ModelLayerLocation layer) { return Minecraft.getInstance().getEntityModels().bakeLayer(layer); }
        public ItemRenderer getItemRenderer() { return Minecraft.getInstance().getItemRenderer(); }
        public ItemInHandRenderer getItemInHandRenderer() { return itemInHandRenderer; }
    }
}
