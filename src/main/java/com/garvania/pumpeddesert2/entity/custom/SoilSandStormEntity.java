package com.garvania.pumpeddesert2.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

// A sand storm of the soil: the storm's attributes, sounds, despawn flag and animations
public class SoilSandStormEntity extends SandStormEntity {

    public SoilSandStormEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    // Its spawn placement is the animals' one (ModEventBusEvents); like every sand storm it comes only while thundering
    @Override
    public boolean checkSpawnRules(LevelAccessor level, MobSpawnType spawnType) {
        return level instanceof ServerLevelAccessor serverLevel && serverLevel.getLevel().isThundering();
    }
}
