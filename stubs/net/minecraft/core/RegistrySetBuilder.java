// Stand-in for Minecraft's RegistrySetBuilder (host class): runs the bootstraps in order and records what they register.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.put(key, bootstrap);
        return this;
    }

    public List<? extends ResourceKey<? extends Registry<?>>> getEntryKeys() { return List.copyOf(entries.keySet()); }

    /** A lookup resolves a key registered earlier in the run, or any of the game's own (minecraft:) keys. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public HolderLookup.Provider build() {
        Map<ResourceKey<?>, Holder.Reference<?>> bound = new LinkedHashMap<>();
        HolderLookup.Provider provider = new HolderLookup.Provider() {
            public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
                return new Lookup<>(registryKey, bound);
            }
        };
        for (RegistryBootstrap bootstrap : entries.values()) {
            bootstrap.run(new BootstrapContext<>() {
                public Holder.Reference<Object> register(ResourceKey<Object> key, Object value) {
                    if (bound.containsKey(key)) throw new IllegalStateException("Duplicate registration for " + key);
                    bound.put(key, new Holder.Reference<>(key, value));
                    return (Holder.Reference<Object>) bound.get(key);
                }

                public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) { return provider.lookupOrThrow(registryKey); }
            });
        }
        return provider;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    @SuppressWarnings("unchecked")
    private record Lookup<T>(ResourceKey<? extends Registry<? extends T>> key, Map<ResourceKey<?>, Holder.Reference<?>> bound) implements HolderLookup.RegistryLookup<T> {
        public Optional<Holder.Reference<T>> get(ResourceKey<T> id) {
            if (bound.containsKey(id)) return Optional.of((Holder.Reference<T>) bound.get(id));
            return id.location().getNamespace().equals("minecraft") ? Optional.of(new Holder.Reference<>(id, null)) : Optional.empty();
        }

        public Stream<Holder.Reference<T>> listElements() {
            return bound.values().stream().filter(element -> element.key().registry().equals(key.location())).map(element -> (Holder.Reference<T>) element);
        }
    }
}
