/*
 * A red variant of the fennec mob that keeps FennecEntity's behaviour. It changes only its
 * attribute values and makes bred offspring red fennecs.
 */
package com.garvania.pumpeddesert2.entity.custom;

import com.garvania.pumpeddesert2.registry.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class RedFennecEntity extends FennecEntity {
    public RedFennecEntity(EntityType<? extends FennecEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder createRedAttributes() {
        // Builds on the parent's attribute builder, setting health to 16, attack damage to 4 and
        // speed to 0.38.
        return FennecEntity.createAttributes()
                .add(Attributes.MAX_HEALTH, 16)
                .add(Attributes.ATTACK_DAMAGE, 4)
                .add(Attributes.MOVEMENT_SPEED, 0.38);
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel pLevel, AgeableMob pOtherParent) {
        RedFennecEntity baby = ModEntities.RED_FENNEC.get().create(pLevel);
        if (baby != null) {
            // An age of -24000 ticks makes the offspring a baby that grows up after twenty
            // minutes. A null from create is returned unchanged.
            baby.setAge(-24000);
        }
        return baby;
    }
}
