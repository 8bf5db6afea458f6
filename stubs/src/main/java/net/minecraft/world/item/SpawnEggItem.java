// Stand-in for Minecraft's SpawnEggItem (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = defaultType;
    }

    public EntityType<?> getType(ItemStack stack) { return defaultType; }

    // spawns its type beside the clicked face
    @Override
    public InteractionResult useOn(UseOnContext c) {
        // Unlike the game, clicking a spawner does not set its mob in this stub; the egg always
        // tries to spawn a mob.
        if (c.getLevel().isClientSide) return InteractionResult.SUCCESS;
        ItemStack stack = c.getItemInHand();
        Player p = c.getPlayer();
        if (getType(stack).spawn((ServerLevel) c.getLevel(), stack, p, c.getClickedPos().relative(c.getClickedFace()), MobSpawnType.SPAWN_EGG, true, c.getClickedFace() == Direction.UP) != null)
            stack.consume(1, p);
        return InteractionResult.CONSUME;
    }
}
