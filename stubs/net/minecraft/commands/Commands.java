// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.StringArgumentType;

public class Commands {
    public static Node<CommandSourceStack> literal(final String name) { return new Node<>(name); }
    /**
     * Ignores the type, unlike Minecraft.
     */
    public static Node<CommandSourceStack> argument(final String name, final StringArgumentType type) { return new Node<>(name); }
}
