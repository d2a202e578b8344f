// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.Arrays;

public record Component(String key, Object... args) {
    public static Component translatable(final String key, final Object... args) { return new Component(key, args); }
    /**
     * Prints key[args], unlike Minecraft's toString.
     */
    public String toString() { return key + Arrays.toString(args); }
}
