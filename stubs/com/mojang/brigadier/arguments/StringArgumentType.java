// Stand-in for Mojang's Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
    public static StringArgumentType word() { return new StringArgumentType(); }
    public static String getString(final CommandContext<?> context, final String name) { return context.arguments().get(name); }
}
