/*
 * Keeps all of SandStormEntity's behaviour and adds none, giving a separate entity type for the
 * same code.
 */
package com.garvania.pumpeddesert2.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class SoilSandStormEntity extends SandStormEntity {

    public SoilSandStormEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }
}
