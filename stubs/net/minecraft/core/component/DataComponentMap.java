// Stand-in for Minecraft's DataComponentMap (host class).
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;

public final class DataComponentMap {
    private final Map<DataComponentType<?>, Object> values = new HashMap<>();

    /**
     * Mutable here; Minecraft's DataComponentMap has no set.
     */
    public <T> void set(DataComponentType<T> type, T value) { values.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) values.get(type); }
}
