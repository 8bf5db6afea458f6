// Stand-in for Minecraft's FenceGateBlock (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FenceGateBlock extends Block {
    /**
     * The wood type is ignored, unlike in Minecraft's gate.
     */
    public FenceGateBlock(WoodType type, BlockBehaviour.Properties properties) { super(properties); }
}
