package com.garvania.pumpeddesert2.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.garvania.pumpeddesert2.block.DesertVaultBlock;
import com.garvania.pumpeddesert2.block.entity.DesertVaultBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Draws the vault's synced item spinning inside the block. It only draws while the block state's
 * VAULT_STATE is 0.
 */
public class DesertVaultRenderer implements BlockEntityRenderer<DesertVaultBlockEntity> {

    public DesertVaultRenderer(BlockEntityRendererProvider.Context context) {

    }

    @Override
    public void render(DesertVaultBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        BlockState state = entity.getBlockState();

        // 1. Only draw the floating item when the vault is in state 0
        if (!state.hasProperty(DesertVaultBlock.VAULT_STATE) ||
                state.getValue(DesertVaultBlock.VAULT_STATE) != 0) {
            // Checking hasProperty first keeps getValue from throwing on a state that lacks
            // VAULT_STATE. Such a state simply draws nothing.
            return;
        }

        // 2. Get the synced item from the entity
        ItemStack stack = entity.renderStack;
        // Returns before pushPose, so the push and pop below always stay paired.
        if (stack.isEmpty()) return;

        poseStack.pushPose();

        // 3. Center the item above the block
        poseStack.translate(0.5f, 0.45f, 0.5f);

        // 4. Scale down (to look nice inside the small vault)
        poseStack.scale(0.5f, 0.5f, 0.5f);

        // 5. Spin animation (using getGameTime for smooth spinning)
        // partialTick keeps the spin smooth between ticks
        float time = entity.getLevel().getGameTime() + partialTick;
        // 4 degrees per tick at 20 ticks per second is 80 degrees per second, one full turn every
        // 90 ticks (4.5 s).
        float rotation = time * 4.0f; // Adjust speed here
        poseStack.mulPose(Axis.YP.rotationDegrees(rotation));

        // 6. Render
        Minecraft.getInstance().getItemRenderer().renderStatic(
                stack,
                ItemDisplayContext.FIXED,
                LightTexture.FULL_BRIGHT, // Always glow (no shadows)
                packedOverlay,
                poseStack,
                buffer,
                entity.getLevel(),
                0
        );

        // Restores the caller's pose, undoing the translate, scale and rotation above.
        poseStack.popPose();
    }
}
