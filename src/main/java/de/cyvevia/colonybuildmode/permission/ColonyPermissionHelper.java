package de.cyvevia.colonybuildmode.permission;

import com.minecolonies.api.colony.IColony;
import com.minecolonies.api.colony.permissions.Action;
import com.minecolonies.api.colony.permissions.IPermissions;
import com.minecolonies.api.colony.permissions.Rank;

import de.cyvevia.colonybuildmode.ColonyBuildModeConfig;
import de.cyvevia.colonybuildmode.ColonyBuildModeMod;

import java.util.Locale;

import net.minecraft.server.level.ServerPlayer;

/**
 * Bridges ColonyBuildMode to the owning colony's MineColonies permissions.
 */
public final class ColonyPermissionHelper {
    private ColonyPermissionHelper() {
    }

    /**
     * Checks whether a player should be allowed to use build mode in a colony.
     *
     * @param player the requesting player.
     * @param colony the target colony.
     * @return true when the player meets the configured permission policy.
     */
    public static boolean mayUseBuildMode(final ServerPlayer player, final IColony colony) {
        final IPermissions permissions = colony.getPermissions();
        final Rank rank = permissions.getRank(player);

        // A player with no rank in this colony is always denied.
        if (rank == null) {
            return false;
        }

        // Rank shortcuts grant access before the permission check, and a disabled shortcut falls
        // through to it.
        if (ColonyBuildModeConfig.ALLOW_OWNER.get() && rank.getId() == 0) {
            return true;
        }

        if (ColonyBuildModeConfig.ALLOW_OFFICERS.get() && rank.getId() == 1) {
            return true;
        }

        final String configured = ColonyBuildModeConfig.REQUIRED_MINECOLONIES_PERMISSION.get().trim();
        // A blank setting turns off the permission route, so only the rank shortcuts can grant
        // access.
        if (configured.isEmpty()) {
            return false;
        }

        try {
            // Upper-casing with Locale.ROOT makes the configured name case-insensitive without
            // locale-specific case mapping. A name matching no Action throws, which is logged and
            // denied on every check.
            final Action action = Action.valueOf(configured.toUpperCase(Locale.ROOT));
            return permissions.hasPermission(player, action);
        } catch (IllegalArgumentException ex) {
            ColonyBuildModeMod.LOGGER.error("Unknown MineColonies permission '{}' in server config", configured);
            return false;
        }
    }
}
