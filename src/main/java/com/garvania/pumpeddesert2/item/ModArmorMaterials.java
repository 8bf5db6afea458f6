/*
 * Registers two armour materials through a deferred register under the pumpeddesert2 namespace.
 * Each material is built lazily by its supplier, which gives defence per slot, enchantability,
 * equip sound, repair ingredient, texture layer, toughness and knockback resistance. register must
 * be handed the mod event bus during setup so the materials exist before armour items refer to
 * them.
 */
package com.garvania.pumpeddesert2.item;

import com.garvania.pumpeddesert2.registry.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModArmorMaterials {
    /**
     * Registries.ARMOR_MATERIAL yields holders that armour items can take as registered materials.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, "pumpeddesert2");

    // Gopher armour, made of scute (turtle-like)
    public static final RegistryObject<ArmorMaterial> SCUTE_ARMOR = ARMOR_MATERIALS.register("scute_armor",
            () -> new ArmorMaterial(Map.of(ArmorItem.Type.BOOTS, 2, ArmorItem.Type.LEGGINGS, 5,
                    ArmorItem.Type.CHESTPLATE, 6, ArmorItem.Type.HELMET, 2),
                    9, SoundEvents.ARMOR_EQUIP_TURTLE, () -> Ingredient.of(ModItems.SCUTE.get()),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "scute_armor"))),
                    0.0f, 0.0f));

    // Mummy armour, made of bandages (leather-like)
    public static final RegistryObject<ArmorMaterial> MUMMY_BANDAGES = ARMOR_MATERIALS.register("mummy_bandages",
            () -> new ArmorMaterial(Map.of(ArmorItem.Type.BOOTS, 1, ArmorItem.Type.LEGGINGS, 2,
                    ArmorItem.Type.CHESTPLATE, 3, ArmorItem.Type.HELMET, 1),
                    15, SoundEvents.ARMOR_EQUIP_LEATHER, () -> Ingredient.of(ModItems.MUMMY_BANDAGES.get()),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "mummy_bandages"))),
                    0.0f, 0.0f));

    public static void register(IEventBus eventBus) {
        // Call once with the mod event bus during mod construction.
        ARMOR_MATERIALS.register(eventBus);
    }
}
