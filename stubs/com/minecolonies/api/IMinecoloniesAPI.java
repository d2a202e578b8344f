// Stand-in for MineColonies.
package com.minecolonies.api;

import com.minecolonies.api.colony.IColony;
import com.minecolonies.api.colony.buildings.IBuilding;
import java.util.*;
import net.minecraft.core.BlockPos;

public class IMinecoloniesAPI {
    public static final List<IColony> COLONIES = new ArrayList<>();

    public static IMinecoloniesAPI getInstance() { return new IMinecoloniesAPI(); }
    public IMinecoloniesAPI getColonyManager() { return this; }

    /**
     * Ignores the level; searches only the static COLONIES list, first match winning.
     */
    public IColony getColonyByPosFromWorld(final Object level, final BlockPos pos) {
        return COLONIES.stream().filter(colony -> colony.isCoordInColony(level, pos)).findFirst().orElse(null);
    }

    public IBuilding getBuilding(final Object level, final BlockPos pos) {
        return COLONIES.stream().map(colony -> colony.buildings().get(pos)).filter(Objects::nonNull).findFirst().orElse(null);
    }
}
