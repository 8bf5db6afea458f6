// Stand-in for Minecraft's SynchedEntityData (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.network.syncher;

import java.util.*;

// Stand-in: one map of values per entity; ids are unique over all classes (nothing is sent).
public class SynchedEntityData {
    private static int nextId;
    private final SyncedDataHolder entity;
    private final Map<Integer, Object> values;

    private SynchedEntityData(SyncedDataHolder entity, Map<Integer, Object> values) { this.entity = entity; this.values = values; }

    /**
     * No upper bound is checked here, while the game throws once an id would pass 254.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> clazz, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(nextId++, serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.id())) throw new IllegalArgumentException("Unknown data accessor " + key + " for " + entity);
        return (T) values.get(key.id());
    }

    public <T> void set(EntityDataAccessor<T> key, T value) {
        if (!Objects.equals(get(key), value)) {
            values.put(key.id(), value);
            entity.onSyncedDataUpdated(key);
        }
    }

    public static class Builder {
        private final SyncedDataHolder entity;
        private final Map<Integer, Object> values = new HashMap<>();

        public Builder(SyncedDataHolder entity) { this.entity = entity; }

        public <T> Builder define(EntityDataAccessor<T> key, T value) {
            if (values.put(key.id(), value) != null) throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
            return this;
        }

        /**
         * Builds without checking that every id up to the highest was defined, which the game's
         * builder does.
         */
        public SynchedEntityData build() { return new SynchedEntityData(entity, values); }
    }
}
