// Stand-in for Minecraft; a player is its own abilities.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;

public class ServerPlayer {
    public UUID uuid = UUID.randomUUID();
    public final Inventory inventory = new Inventory();
    public final Set<String> tags = new HashSet<>();
    public final List<Component> messages = new ArrayList<>();
    public BlockPos pos = new BlockPos(0, 64, 0);
    public boolean sneaking;
    public boolean mayfly;
    public boolean flying;
    public int tickCount;

    public UUID getUUID() { return uuid; }
    public BlockPos blockPosition() { return pos; }
    public boolean isShiftKeyDown() { return sneaking; }
    public ServerPlayer getAbilities() { return this; }
    /**
     * Empty; Minecraft sends the changed abilities to the client.
     */
    public void onUpdateAbilities() { }
    public Inventory getInventory() { return inventory; }
    public boolean addTag(final String tag) { return tags.add(tag); }
    public boolean removeTag(final String tag) { return tags.remove(tag); }
    /**
     * Always null here, unlike Minecraft's player level.
     */
    public Object serverLevel() { return null; }
    public void sendSystemMessage(final Component message) { messages.add(message); }
}
