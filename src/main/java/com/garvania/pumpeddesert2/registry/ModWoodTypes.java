package com.garvania.pumpeddesert2.registry;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWoodTypes {
    // Block sets of the doors, trapdoors, buttons and pressure plates
    public static final BlockSetType DEAD_BLOCK_SET = BlockSetType.register(new BlockSetType("pumpeddesert2:dead"));
    public static final BlockSetType PALM_BLOCK_SET = BlockSetType.register(new BlockSetType("pumpeddesert2:palm"));

    // Wood types of the fence gates and signs
    public static final WoodType DEAD = WoodType.register(new WoodType("pumpeddesert2:dead", DEAD_BLOCK_SET));
    public static final WoodType PALM = WoodType.register(new WoodType("pumpeddesert2:palm", PALM_BLOCK_SET));
}
