// Stand-in for Forge's ForgeRegistries (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.registries;

import com.mojang.serialization.MapCodec;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.world.BiomeModifier;

public class ForgeRegistries {
    // every registry by name, vanilla and Forge alike, made on first use
    private static final Map<ResourceLocation, IForgeRegistry<?>> ALL = new LinkedHashMap<>();

    /**
     * Every registry in this stub starts empty, vanilla ones included, unlike Forge, where BLOCKS,
     * ITEMS and the rest wrap the game's registries that already hold the vanilla entries.
     */
    public static final IForgeRegistry<Block> BLOCKS = get(Registries.BLOCK);
    public static final IForgeRegistry<Item> ITEMS = get(Registries.ITEM);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = get(Registries.BLOCK_ENTITY_TYPE);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = get(Registries.ENTITY_TYPE);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = get(Registries.SOUND_EVENT);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = get(Registries.PARTICLE_TYPE);

    @SuppressWarnings("unchecked")
    public static synchronized <V> IForgeRegistry<V> get(ResourceKey<? extends Registry<V>> key) {
        return (IForgeRegistry<V>) ALL.computeIfAbsent(key.location(), l -> new IForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    public static synchronized List<IForgeRegistry<?>> all() { return List.copyOf(ALL.values()); }

    public static class Keys {
        public static final ResourceKey<Registry<MapCodec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = forge("global_loot_modifier_serializers");
        public static final ResourceKey<Registry<MapCodec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS = forge("biome_modifier_serializers");

        private static <T> ResourceKey<Registry<T>> forge(String name) { return ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("forge", name)); }
    }
}
