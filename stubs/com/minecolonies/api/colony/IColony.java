// Stand-in for MineColonies.
package com.minecolonies.api.colony;

import com.minecolonies.api.colony.buildings.IBuilding;
import com.minecolonies.api.colony.permissions.IPermissions;
import java.util.Map;
import net.minecraft.core.BlockPos;

public record IColony(BlockPos center, IPermissions getPermissions, Map<BlockPos, IBuilding> buildings) {
    public boolean isCoordInColony(final Object level, final BlockPos pos) {
        // Fixed 32-block square around center; level and height ignored.
        return Math.abs(pos.x() - center.x()) <= 32 && Math.abs(pos.z() - center.z()) <= 32;
    }
}
