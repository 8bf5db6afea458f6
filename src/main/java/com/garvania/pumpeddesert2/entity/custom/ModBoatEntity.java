/*
 * A boat with two wood variants. The variant index is synced to clients, saved by name, and used
 * to choose both the entity type at construction and the item dropped when the boat breaks.
 */
package com.garvania.pumpeddesert2.entity.custom;

import com.garvania.pumpeddesert2.registry.ModEntities;
import com.garvania.pumpeddesert2.registry.ModItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ModBoatEntity extends Boat {
    private static final EntityDataAccessor<Integer> DATA_MOD_VARIANT =
            SynchedEntityData.defineId(ModBoatEntity.class, EntityDataSerializers.INT);

    /**
     * Used where the type is given directly; the variant stays at its DEAD default until
     * setVariant or a loaded save changes it.
     */
    public ModBoatEntity(EntityType<? extends Boat> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ModBoatEntity(Level pLevel, double pX, double pY, double pZ, ModVariant pVariant) {
        // DEAD picks the dead boat type and any other variant picks the palm one; position and
        // variant are set after this call, once the synced data exists.
        this(pVariant == ModVariant.DEAD ? ModEntities.DEAD_BOAT.get() : ModEntities.PALM_BOAT.get(), pLevel);
        this.setPos(pX, pY, pZ);
        this.setVariant(pVariant);
    }

    public void setVariant(ModVariant pVariant) {
        this.entityData.set(DATA_MOD_VARIANT, pVariant.ordinal());
    }

    public ModVariant getModVariant() {
        // Turns the synced ordinal back into a constant by indexing values(), so the stored number
        // must be an ordinal of this enum.
        return ModVariant.values()[this.entityData.get(DATA_MOD_VARIANT)];
    }

    @Override
    public Item getDropItem() {
        return (getModVariant() == ModVariant.DEAD ? ModItems.DEAD_BOAT : ModItems.PALM_BOAT).get();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {
        super.defineSynchedData(pBuilder);
        pBuilder.define(DATA_MOD_VARIANT, ModVariant.DEAD.ordinal());
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag pCompound) {
        super.addAdditionalSaveData(pCompound);
        // Stored by name rather than ordinal, so reordering the constants keeps old saves
        // readable.
        pCompound.putString("ModVariant", getModVariant().name());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag pCompound) {
        super.readAdditionalSaveData(pCompound);
        // A save without the key keeps the DEAD default; a name that matches no constant makes
        // valueOf throw.
        if (pCompound.contains("ModVariant")) {
            setVariant(ModVariant.valueOf(pCompound.getString("ModVariant")));
        }
    }

    public enum ModVariant {
        DEAD, PALM
    }
}
