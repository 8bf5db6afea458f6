// Stand-in for Minecraft's SoundEvents (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent AMETHYST_BLOCK_CHIME = r("block.amethyst_block.chime"),
            BREEZE_DEATH = r("entity.breeze.death"),
            BREEZE_HURT = r("entity.breeze.hurt"),
            BREEZE_IDLE_AIR = r("entity.breeze.idle_air"),
            BREEZE_IDLE_GROUND = r("entity.breeze.idle_ground"),
            BREEZE_SLIDE = r("entity.breeze.slide"),
            CHEST_CLOSE = r("block.chest.close"),
            EVOKER_CAST_SPELL = r("entity.evoker.cast_spell"),
            GENERIC_DEATH = r("entity.generic.death"),
            GENERIC_DRINK = r("entity.generic.drink"),
            GENERIC_EAT = r("entity.generic.eat"),
            GENERIC_HURT = r("entity.generic.hurt"),
            HORSE_SADDLE = r("entity.horse.saddle"),
            HORSE_STEP = r("entity.horse.step"),
            ITEM_PICKUP = r("entity.item.pickup"),
            LLAMA_SPIT = r("entity.llama.spit"),
            SKELETON_AMBIENT = r("entity.skeleton.ambient"),
            SKELETON_DEATH = r("entity.skeleton.death"),
            SKELETON_HURT = r("entity.skeleton.hurt"),
            SKELETON_STEP = r("entity.skeleton.step"),
            SOUL_ESCAPE = r("particle.soul_escape"),
            TRIAL_SPAWNER_DETECT_PLAYER = r("block.trial_spawner.detect_player"),
            TRIAL_SPAWNER_EJECT_ITEM = r("block.trial_spawner.eject_item"),
            TRIAL_SPAWNER_SPAWN_MOB = r("block.trial_spawner.spawn_mob"),
            TURTLE_EGG_CRACK = r("entity.turtle.egg_crack"),
            TURTLE_EGG_HATCH = r("entity.turtle.egg_hatch"),
            TURTLE_LAY_EGG = r("entity.turtle.lay_egg"),
            VAULT_EJECT_ITEM = r("block.vault.eject_item"),
            WITHER_SKELETON_AMBIENT = r("entity.wither_skeleton.ambient"),
            WITHER_SKELETON_DEATH = r("entity.wither_skeleton.death"),
            WITHER_SKELETON_HURT = r("entity.wither_skeleton.hurt"),
            WITHER_SKELETON_STEP = r("entity.wither_skeleton.step");
    /**
     * Direct holders, where the game gives reference holders from its sound event registry.
     */
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = Holder.direct(r("item.armor.equip_leather")),
            ARMOR_EQUIP_TURTLE = Holder.direct(r("item.armor.equip_turtle"));

    /**
     * Builds the event without registering it, whereas the game registers each of these sounds in
     * its registry.
     */
    private static SoundEvent r(String id) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(id)); }
}
