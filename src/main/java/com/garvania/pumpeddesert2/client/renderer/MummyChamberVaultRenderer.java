package com.garvania.pumpeddesert2.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.garvania.pumpeddesert2.block.entity.MummyChamberVaultBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the vault's item bobbing and spinning. Unlike DesertVaultRenderer it never checks block
 * state, and it uses the world light.
 */
public class MummyChamberVaultRenderer implements BlockEntityRenderer<MummyChamberVaultBlockEntity> {

    public MummyChamberVaultRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(MummyChamberVaultBlockEntity vault, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
        // Access the held item via the entity's public field
        ItemStack stack = vault.renderStack;

        // If the stack is empty, return immediately.
        if (stack.isEmpty()) return;

        // The bob is sin(time / 10) * 0.1. That sends Y between 0.35 and 0.55, about one cycle
        // every 63 ticks (about 3 s).
        poseStack.pushPose();

        // 1. MOVEMENT: Bobbing / Floating effect
        // Gets the game time (getGameTime is better than getDayTime for animations)
        float time = vault.getLevel().getGameTime() + partialTick;

        // Moves it up and down slowly
        float yOffset = (float)Math.sin(time / 10.0f) * 0.1f;

        // Center the item: X and Z at 0.5, Y starts low (0.45) + bobbing
        poseStack.translate(0.5D, 0.45D + yOffset, 0.5D);

        // 2. SCALE: Make it slightly smaller
        poseStack.scale(0.5f, 0.5f, 0.5f);
        // The two scales multiply: 0.5 * 0.75 draws the item at 0.375 of full size.
        float scale = 0.75f; // 75% size
        poseStack.scale(scale, scale, scale);

        // 3. ROTATION: Spin on the Y axis
        float rotation = time * 3.0f; // Slow spin for that "reward" feel
        // 3 degrees per tick is one full turn every 120 ticks (6 s).
        poseStack.mulPose(Axis.YP.rotationDegrees(rotation));

        // 4. RENDER
        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();

        // combinedLight lets the item darken with its surroundings. NO_OVERLAY keeps the hurt and
        // flash tint off.
        itemRenderer.renderStatic(stack, ItemDisplayContext.FIXED, combinedLight, OverlayTexture.NO_OVERLAY,
                poseStack, buffer, vault.getLevel(), 0);

        // Every path past pushPose reaches this pop, so the caller's pose comes back unchanged.
        poseStack.popPose();
    }
}
