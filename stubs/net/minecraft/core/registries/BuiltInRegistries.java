// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();

    public static class Registry<T> implements Iterable<T> {
        private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

        /**
         * Registration stays open at any time; Minecraft freezes registries after loading.
         */
        public void register(final ResourceLocation id, final T value) { values.put(id, value); }
        public T get(final ResourceLocation id) { return values.get(id); }
        public ResourceLocation getKey(final T value) { return values.keySet().stream().filter(id -> values.get(id) == value).findFirst().orElse(null); }
        public Iterator<T> iterator() { return values.values().iterator(); }
    }
}
