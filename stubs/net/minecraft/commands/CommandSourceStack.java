// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.Objects;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player) {
    public boolean isPlayer() { return player != null; }
    /**
     * Throws NullPointerException, not CommandSyntaxException.
     */
    public ServerPlayer getPlayerOrException() { return Objects.requireNonNull(player); }
}
