/*
 * Defines two tool tiers as constants, each a ForgeTier bundling durability, stat values, block
 * tags and a lazily built repair ingredient.
 */
package com.garvania.pumpeddesert2.registry;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

/**
 * The sword tier has 1500 uses and is repaired with diamonds; the hammer tier has 800 uses, is
 * repaired with gold ingots and uses the iron-level block tags.
 */
public class ModToolTiers {
    // Sword Tiers
    public static final Tier LEGENDARY_DESERT_SWORD_TIER = new ForgeTier(1500, 4F, 4F,
            20, BlockTags.NEEDS_DIAMOND_TOOL, () -> Ingredient.of(Items.DIAMOND), BlockTags.INCORRECT_FOR_DIAMOND_TOOL);
    // Hammer
    public static final Tier LEGENDARY_DESERT_HAMMER_TIER = new ForgeTier(800, 5F, 3F,
            25, BlockTags.NEEDS_IRON_TOOL, () -> Ingredient.of(Items.GOLD_INGOT), BlockTags.INCORRECT_FOR_IRON_TOOL);
}
