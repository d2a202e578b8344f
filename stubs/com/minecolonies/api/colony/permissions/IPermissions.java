// Stand-in for MineColonies.
package com.minecolonies.api.colony.permissions;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;

public class IPermissions {
    public final Map<UUID, Rank> ranks = new HashMap<>();

    /**
     * Null for unranked players; MineColonies returns its neutral rank.
     */
    public Rank getRank(final ServerPlayer player) { return ranks.get(player.getUUID()); }

    public UUID getOwner() {
        return ranks.keySet().stream().filter(id -> ranks.get(id).getId() == 0).findFirst().orElse(null);
    }

    public boolean hasPermission(final ServerPlayer player, final Action action) {
        return getRank(player).actions().contains(action);
    }
}
