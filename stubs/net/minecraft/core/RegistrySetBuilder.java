// Stand-in for Minecraft's RegistrySetBuilder (host class): runs the bootstraps in order; a lookup resolves a key registered earlier or any minecraft: key.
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

    @SuppressWarnings({"unchecked", "rawtypes"})
    public HolderLookup.Provider build() {
        Map<ResourceKey<?>, Holder.Reference<?>> bound = new LinkedHashMap<>();
        // Nothing here checks for looked-up keys left unregistered, unlike Minecraft, whose build
        // throws on them.
        entries.forEach((key, bootstrap) -> ((RegistryBootstrap) bootstrap).run(new Registrar<>(key, bound)));
        return new HolderLookup.Provider() {
            public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) { return new Registrar<>(registryKey, bound); }
        };
    }

    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    /** One registry of the set: its bootstrap context and its lookup. */
    @SuppressWarnings("unchecked")
    private record Registrar<T>(ResourceKey<? extends Registry<? extends T>> key, Map<ResourceKey<?>, Holder.Reference<?>> bound) implements BootstrapContext<T>, HolderLookup.RegistryLookup<T> {
        public Holder.Reference<T> register(ResourceKey<T> id, T value) {
            Holder.Reference<T> holder = new Holder.Reference<>(id, value);
            if (bound.putIfAbsent(id, holder) != null) throw new IllegalStateException("Duplicate registration for " + id);
            return holder;
        }

        public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) { return new Registrar<>(registryKey, bound); }

        public Optional<Holder.Reference<T>> get(ResourceKey<T> id) {
            return Optional.ofNullable((Holder.Reference<T>) bound.getOrDefault(id, id.location().getNamespace().equals("minecraft") ? new Holder.Reference<>(id, null) : null));
        }

        public Stream<Holder.Reference<T>> listElements() {
            return bound.values().stream().filter(element -> element.key().registry().equals(key.location())).map(element -> (Holder.Reference<T>) element);
        }
    }
}
