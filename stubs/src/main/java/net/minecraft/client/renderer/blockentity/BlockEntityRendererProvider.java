// Stand-in for Minecraft's BlockEntityRendererProvider (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    // stand-in context
    class Context {
        private final EntityRenderDispatcher entityRenderer = new EntityRenderDispatcher();

        public EntityRenderDispatcher getEntityRenderer() { return entityRenderer; }
    }
}
