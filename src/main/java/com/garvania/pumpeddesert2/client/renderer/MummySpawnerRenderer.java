/*
 * A block entity renderer for MummyTrialSpawnerBlockEntity that draws the spawner's display entity
 * spinning inside the block. The spawner supplies both the entity and its current and previous
 * spin angles, and the library's spawner rendering routine does the drawing.
 */
package com.garvania.pumpeddesert2.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.garvania.pumpeddesert2.block.entity.MummyTrialSpawnerBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.SpawnerRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BaseSpawner;

public class MummySpawnerRenderer implements BlockEntityRenderer<MummyTrialSpawnerBlockEntity> {
    /**
     * Kept from the renderer context so the library routine can draw the display entity.
     */
    private final EntityRenderDispatcher entityRenderer;

    public MummySpawnerRenderer(BlockEntityRendererProvider.Context context) {
        this.entityRenderer = context.getEntityRenderer();
    }

    @Override
    public void render(MummyTrialSpawnerBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // If the block entity has no level, there is no world to create a display entity in, so
        // nothing is drawn.
        if (entity.getLevel() == null) return;
        BaseSpawner spawner = entity.getSpawner();
        // Gets the spawner's display entity, creating it if needed. It can be null, for example
        // when no entity is set.
        Entity mummy = spawner.getOrCreateDisplayEntity(entity.getLevel(), entity.getBlockPos());
        if (mummy != null) {
            // Both the previous and the current spin are passed, so the rotation can be blended by
            // partialTick between ticks.
            SpawnerRenderer.renderEntityInSpawner(partialTick, poseStack, buffer, packedLight, mummy, this.entityRenderer, spawner.getoSpin(), spawner.getSpin());
        }
    }
}
