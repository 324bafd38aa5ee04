// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
    Class<?> getRegistrySuperType();

    void register(V value);

    @SuppressWarnings("unchecked")
    default void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }

    V getValue(ResourceLocation name);

    Collection<V> getValues();

    /** The plain registry: entries by their registry name. */
    class Simple<V> implements IForgeRegistry<V> {
        private final Class<?> superType;
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        public Simple(Class<?> superType) {
            this.superType = superType;
        }

        @Override
        public Class<?> getRegistrySuperType() {
            return superType;
        }

        @Override
        public void register(V value) {
            ResourceLocation name = ((ForgeRegistryEntry<?>) value).getRegistryName();
            if (name == null || entries.containsKey(name)) {
                throw new IllegalArgumentException("Cannot register " + value + " under " + name);
            }
            entries.put(name, value);
        }

        @Override
        public V getValue(ResourceLocation name) {
            // An unknown name gives null here; Forge's defaulted registries, such as blocks and
            // items, give their default entry instead.
            return entries.get(name);
        }

        @Override
        public Collection<V> getValues() {
            return entries.values();
        }
    }
}
