/*
 * Swaps blocks and one entity type between paired forms with a single held tool. On a block, useOn
 * walks one long if-else chain that maps each listed vanilla glazed terracotta, flower, cactus or
 * tulip to a mod counterpart and each counterpart back, so a second use restores the original.
 * Two-block-tall plants are rebuilt as a whole from their lower half. The server changes the
 * world, plays a sound and spends one durability point, while the client only shows smoke
 * particles. Right-clicking a KactusecheckEntity shifts its variant number by four, with soul
 * particles on the client.
 */
package com.garvania.pumpeddesert2.item.custom;

import com.garvania.pumpeddesert2.entity.custom.KactusecheckEntity;
import com.garvania.pumpeddesert2.registry.ModBlocks;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

public class DistorterItem extends Item {

    public DistorterItem(Properties pProperties) {
        // Stack size 1 and RARE rarity are applied after the caller built pProperties, so they
        // override whatever the caller set for those two values.
        super(pProperties.stacksTo(1).rarity(Rarity.RARE));
    }

    @Override
    public InteractionResult useOn(UseOnContext pContext) {
        Level level = pContext.getLevel();
        BlockPos pos = pContext.getClickedPos();
        BlockState state = level.getBlockState(pos);
        Player player = pContext.getPlayer();

        // Stays null when nothing matches; a non-null value is the block that replaces the clicked
        // one.
        BlockState nextState = null;
        // Set only for the tall-plant group, which must be replaced through
        // DoublePlantBlock.placeAt instead of a single setBlock.
        boolean isPlant = false;
        // For ordinary blocks this stays the clicked position; for tall plants it becomes the
        // position of the lower half.
        BlockPos basePos = pos; // Для обработки высоких растений

        // --- ОБРАБОТКА БЛОКОВ ---

        // Терракота
        if (state.is(Blocks.BLUE_GLAZED_TERRACOTTA)) nextState = ModBlocks.BLACK_WHITE_TERRACOTTA.get().defaultBlockState();
        else if (state.is(ModBlocks.BLACK_WHITE_TERRACOTTA.get())) nextState = Blocks.BLUE_GLAZED_TERRACOTTA.defaultBlockState();
        else if (state.is(Blocks.RED_GLAZED_TERRACOTTA)) nextState = ModBlocks.RED_CYAN_TERRACOTTA.get().defaultBlockState();
        else if (state.is(ModBlocks.RED_CYAN_TERRACOTTA.get())) nextState = Blocks.RED_GLAZED_TERRACOTTA.defaultBlockState();
        else if (state.is(Blocks.PURPLE_GLAZED_TERRACOTTA)) nextState = ModBlocks.PURPLE_LIME_TERRACOTTA.get().defaultBlockState();
        else if (state.is(ModBlocks.PURPLE_LIME_TERRACOTTA.get())) nextState = Blocks.PURPLE_GLAZED_TERRACOTTA.defaultBlockState();
        else if (state.is(Blocks.MAGENTA_GLAZED_TERRACOTTA)) nextState = ModBlocks.MAGENTA_GREEN_TERRACOTTA.get().defaultBlockState();
        else if (state.is(ModBlocks.MAGENTA_GREEN_TERRACOTTA.get())) nextState = Blocks.MAGENTA_GLAZED_TERRACOTTA.defaultBlockState();
        else if (state.is(Blocks.PINK_GLAZED_TERRACOTTA)) nextState = ModBlocks.PINK_BROWN_TERRACOTTA.get().defaultBlockState();
        else if (state.is(ModBlocks.PINK_BROWN_TERRACOTTA.get())) nextState = Blocks.PINK_GLAZED_TERRACOTTA.defaultBlockState();
        else if (state.is(Blocks.ORANGE_GLAZED_TERRACOTTA)) nextState = ModBlocks.ORANGE_TERRACCOTA.get().defaultBlockState();
        else if (state.is(ModBlocks.ORANGE_TERRACCOTA.get())) nextState = Blocks.ORANGE_GLAZED_TERRACOTTA.defaultBlockState();
        else if (state.is(Blocks.LIME_GLAZED_TERRACOTTA)) nextState = ModBlocks.LIME_PURPLE_TERRACOTTA.get().defaultBlockState();
        else if (state.is(ModBlocks.LIME_PURPLE_TERRACOTTA.get())) nextState = Blocks.LIME_GLAZED_TERRACOTTA.defaultBlockState();
        else if (state.is(Blocks.BROWN_GLAZED_TERRACOTTA)) nextState = ModBlocks.BROWN_PINK_TERRACOTTA.get().defaultBlockState();
        else if (state.is(ModBlocks.BROWN_PINK_TERRACOTTA.get())) nextState = Blocks.BROWN_GLAZED_TERRACOTTA.defaultBlockState();
        else if (state.is(Blocks.LIGHT_BLUE_GLAZED_TERRACOTTA)) nextState = ModBlocks.LIGHTBLUE_ORANGE_TERRACOTTA.get().defaultBlockState();
        else if (state.is(ModBlocks.LIGHTBLUE_ORANGE_TERRACOTTA.get())) nextState = Blocks.LIGHT_BLUE_GLAZED_TERRACOTTA.defaultBlockState();
        else if (state.is(Blocks.LIGHT_GRAY_GLAZED_TERRACOTTA)) nextState = ModBlocks.LIGHT_GRAY_GRAY_TERRACOTTA.get().defaultBlockState();
        else if (state.is(ModBlocks.LIGHT_GRAY_GRAY_TERRACOTTA.get())) nextState = Blocks.LIGHT_GRAY_GLAZED_TERRACOTTA.defaultBlockState();
        else if (state.is(Blocks.YELLOW_GLAZED_TERRACOTTA)) nextState = ModBlocks.BLUE_YELLOW_TERRACOTTA.get().defaultBlockState();
        else if (state.is(ModBlocks.BLUE_YELLOW_TERRACOTTA.get())) nextState = Blocks.YELLOW_GLAZED_TERRACOTTA.defaultBlockState();
        else if (state.is(Blocks.GREEN_GLAZED_TERRACOTTA)) nextState = ModBlocks.GREEN_MAGENTA_TERRACOTTA.get().defaultBlockState();
        else if (state.is(ModBlocks.GREEN_MAGENTA_TERRACOTTA.get())) nextState = Blocks.GREEN_GLAZED_TERRACOTTA.defaultBlockState();
        else if (state.is(Blocks.GRAY_GLAZED_TERRACOTTA)) nextState = ModBlocks.GRAY_LIGHT_GRAY_TERRACOTTA.get().defaultBlockState();
        else if (state.is(ModBlocks.GRAY_LIGHT_GRAY_TERRACOTTA.get())) nextState = Blocks.GRAY_GLAZED_TERRACOTTA.defaultBlockState();
        else if (state.is(Blocks.CYAN_GLAZED_TERRACOTTA)) nextState = ModBlocks.CYAN_RED_TERRACOTTA.get().defaultBlockState();
        else if (state.is(ModBlocks.CYAN_RED_TERRACOTTA.get())) nextState = Blocks.CYAN_GLAZED_TERRACOTTA.defaultBlockState();

        // Цветы
        else if (state.is(Blocks.BLUE_ORCHID)) nextState = ModBlocks.ORANGE_ORCHID.get().defaultBlockState();
        else if (state.is(ModBlocks.ORANGE_ORCHID.get())) nextState = Blocks.BLUE_ORCHID.defaultBlockState();
        else if (state.is(Blocks.POPPY)) nextState = ModBlocks.CYAN_POPPY.get().defaultBlockState();
        else if (state.is(ModBlocks.CYAN_POPPY.get())) nextState = Blocks.POPPY.defaultBlockState();
        else if (state.is(Blocks.ALLIUM)) nextState = ModBlocks.GREEN_ALLIUM.get().defaultBlockState();
        else if (state.is(ModBlocks.GREEN_ALLIUM.get())) nextState = Blocks.ALLIUM.defaultBlockState();
        else if (state.is(Blocks.DANDELION)) nextState = ModBlocks.BLUE_DANDELION.get().defaultBlockState();
        else if (state.is(ModBlocks.BLUE_DANDELION.get())) nextState = Blocks.DANDELION.defaultBlockState();
        else if (state.is(Blocks.CORNFLOWER)) nextState = ModBlocks.YELLOW_CORNFLOWER.get().defaultBlockState();
        else if (state.is(ModBlocks.YELLOW_CORNFLOWER.get())) nextState = Blocks.CORNFLOWER.defaultBlockState();
        else if (state.is(Blocks.AZURE_BLUET)) nextState = ModBlocks.GRAY_HOUSTONIA.get().defaultBlockState();
        else if (state.is(ModBlocks.GRAY_HOUSTONIA.get())) nextState = Blocks.AZURE_BLUET.defaultBlockState();
        else if (state.is(Blocks.LILY_OF_THE_VALLEY)) nextState = ModBlocks.BLACK_LILY_OF_THE_VALLEY.get().defaultBlockState();
        else if (state.is(ModBlocks.BLACK_LILY_OF_THE_VALLEY.get())) nextState = Blocks.LILY_OF_THE_VALLEY.defaultBlockState();
        else if (state.is(Blocks.OXEYE_DAISY)) nextState = ModBlocks.GRAY_OXEYE_DAISY.get().defaultBlockState();
        else if (state.is(ModBlocks.GRAY_OXEYE_DAISY.get())) nextState = Blocks.OXEYE_DAISY.defaultBlockState();
        else if (state.is(Blocks.TORCHFLOWER)) nextState = ModBlocks.SOUL_TORCHFLOWER.get().defaultBlockState();
        else if (state.is(ModBlocks.SOUL_TORCHFLOWER.get())) nextState = Blocks.TORCHFLOWER.defaultBlockState();

        // Остальные растения
        else if (state.is(Blocks.CACTUS)) nextState = ModBlocks.MAGENTA_CACTUS.get().defaultBlockState();
        else if (state.is(ModBlocks.MAGENTA_CACTUS.get())) nextState = Blocks.CACTUS.defaultBlockState();
        else if (state.is(Blocks.WHITE_TULIP)) nextState = ModBlocks.BLACK_TULIP.get().defaultBlockState();
        else if (state.is(ModBlocks.BLACK_TULIP.get())) nextState = Blocks.WHITE_TULIP.defaultBlockState();
        else if (state.is(Blocks.RED_TULIP)) nextState = ModBlocks.BROWN_TULIP.get().defaultBlockState();
        else if (state.is(ModBlocks.BROWN_TULIP.get())) nextState = Blocks.RED_TULIP.defaultBlockState();
        else if (state.is(Blocks.ORANGE_TULIP)) nextState = ModBlocks.CYAN_TULIP.get().defaultBlockState();
        else if (state.is(ModBlocks.CYAN_TULIP.get())) nextState = Blocks.ORANGE_TULIP.defaultBlockState();
        else if (state.is(Blocks.PINK_TULIP)) nextState = ModBlocks.LIGHT_BLUE_TULIP.get().defaultBlockState();
        else if (state.is(ModBlocks.LIGHT_BLUE_TULIP.get())) nextState = Blocks.PINK_TULIP.defaultBlockState();

        // Высокие растения
        else if (state.is(ModBlocks.ADENIUM.get()) || state.is(ModBlocks.GREEN_ADENIUM.get()) ||
                state.is(Blocks.PEONY) || state.is(ModBlocks.BROWN_PEONY.get()) ||
                state.is(Blocks.ROSE_BUSH) || state.is(ModBlocks.CYAN_ROSE_BUSH.get()) ||
                state.is(Blocks.LILAC) || state.is(ModBlocks.GREEN_LILAC.get()) ||
                state.is(Blocks.PITCHER_PLANT) || state.is(ModBlocks.RED_PITCHER_PLANT.get())) {

            // Every block in this group must carry the DoublePlantBlock.HALF property, because
            // getValue below throws for a state without it.
            isPlant = true;

            // Если это верхняя часть, идем ниже на одну клетку за базой
            if (state.getValue(DoublePlantBlock.HALF) == DoubleBlockHalf.UPPER) {
                // Clicking the top half of a peony at y=65 gives basePos y=64, so both halves are
                // rebuilt from y=64 upward.
                basePos = pos.below();
            } else {
                basePos = pos;
            }

            // Логика замены (само применение ниже)
            if (state.is(ModBlocks.ADENIUM.get())) nextState = ModBlocks.GREEN_ADENIUM.get().defaultBlockState();
            else if (state.is(ModBlocks.GREEN_ADENIUM.get())) nextState = ModBlocks.ADENIUM.get().defaultBlockState();
            else if (state.is(Blocks.PEONY)) nextState = ModBlocks.BROWN_PEONY.get().defaultBlockState();
            else if (state.is(ModBlocks.BROWN_PEONY.get())) nextState = Blocks.PEONY.defaultBlockState();
            else if (state.is(Blocks.ROSE_BUSH)) nextState = ModBlocks.CYAN_ROSE_BUSH.get().defaultBlockState();
            else if (state.is(ModBlocks.CYAN_ROSE_BUSH.get())) nextState = Blocks.ROSE_BUSH.defaultBlockState();
            else if (state.is(Blocks.LILAC)) nextState = ModBlocks.GREEN_LILAC.get().defaultBlockState();
            else if (state.is(ModBlocks.GREEN_LILAC.get())) nextState = Blocks.LILAC.defaultBlockState();
            else if (state.is(Blocks.PITCHER_PLANT)) nextState = ModBlocks.RED_PITCHER_PLANT.get().defaultBlockState();
            else if (state.is(ModBlocks.RED_PITCHER_PLANT.get())) nextState = Blocks.PITCHER_PLANT.defaultBlockState();
        }

        // The chain picks at most one target, since the first matching branch wins and the rest
        // are skipped.
        if (nextState != null) {
            if (!level.isClientSide) {
                // placeAt sets the lower half at basePos and the upper half one block above, each
                // with its own HALF value, so the default state passed in only selects the plant
                // type.
                if (isPlant) {
                    // СПЕЦИАЛЬНО ДЛЯ РАСТЕНИЙ: placeAt создает и ставит и верхнюю, и нижнюю часть
                    DoublePlantBlock.placeAt(level, nextState, basePos, 18); // 2 | 16: the old halves do not break the new ones
                } else {
                    // Для обычных блоков
                    level.setBlockAndUpdate(pos, nextState);
                }

                // The sound plays at the clicked position even for tall plants. The null player
                // makes it reach everyone nearby, the user included.
                level.playSound(null, pos, SoundEvents.EVOKER_CAST_SPELL, SoundSource.BLOCKS, 1.0F, 0.8F);

                ItemStack stack = pContext.getItemInHand();
                EquipmentSlot slot = LivingEntity.getSlotForHand(pContext.getHand());
                // One durability point is spent per successful distortion. The slot from the used
                // hand lets the break be handled for the correct hand.
                stack.hurtAndBreak(1, player, slot);
            } else {
                // Client-side feedback only; the block itself changes when the server update
                // arrives.
                spawnBlockParticles(level, pos);
            }
            // sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME on the
            // server.
            return InteractionResult.sidedSuccess(level.isClientSide);
        }

        return InteractionResult.PASS;
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity interactionTarget, InteractionHand usedHand) {
        // Only KactusecheckEntity targets react. Unlike block distortion, this path spends no
        // durability.
        if (interactionTarget instanceof KactusecheckEntity kactus) {
            Level level = player.level();
            if (!level.isClientSide) {
                int currentVariant = kactus.getVariant();
                // Переключаем 0-4 и 1-5
                int nextVariant = currentVariant < 4 ? currentVariant + 4 : currentVariant - 4;
                kactus.setVariant(nextVariant);

                // Звук изменения (тусклый демонический)
                level.playSound(null, kactus.getX(), kactus.getY(), kactus.getZ(), SoundEvents.SOUL_ESCAPE, SoundSource.PLAYERS, 1.0F, 1.2F);
                // The swing is done on the server so that nearby players see the arm move.
                player.swing(usedHand);
            } else {
                spawnSoulParticles(level, kactus);
            }
            // SUCCESS is returned on both sides, marking the interaction as handled.
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    /**
     * Fifteen soul-fire flames at random points around the entity, with the horizontal spread
     * scaled by 0.8 and the height raised half a block, each drifting upward at 0.05.
     */
    private void spawnSoulParticles(Level level, LivingEntity entity) {
        for(int i = 0; i < 15; i++) {
            double x = entity.getRandomX(0.8);
            double y = entity.getRandomY() + 0.5;
            double z = entity.getRandomZ(0.8);
            level.addParticle(ParticleTypes.SOUL_FIRE_FLAME, x, y, z, 0, 0.05, 0);
        }
    }

    /**
     * Math.random gives an offset in [0, 1) on x and z, so each of the ten puffs lands somewhere
     * over the block's top face, 1.1 above its base.
     */
    private void spawnBlockParticles(Level level, BlockPos pos) {
        for(int i = 0; i < 10; i++) {
            level.addParticle(ParticleTypes.LARGE_SMOKE, pos.getX() + Math.random(), pos.getY() + 1.1, pos.getZ() + Math.random(), 0, 0.05, 0);
        }
    }

    @Override
    public void appendHoverText(ItemStack pStack, TooltipContext pContext, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // This line is added before the superclass lines, so the gray description sits directly
        // under the item name.
        pTooltipComponents.add(Component.translatable("tooltip.pumpeddesert2.the_distorter.desc").withStyle(ChatFormatting.GRAY));
        super.appendHoverText(pStack, pContext, pTooltipComponents, pIsAdvanced);
    }

    /**
     * Always true, so every stack shows the enchantment glint whatever its contents.
     */
    @Override
    public boolean isFoil(ItemStack pStack) { return true; }
}
