// Stand-in for MineColonies.
package com.minecolonies.api.colony.permissions;

import java.util.Set;

public record Rank(int getId, Set<Action> actions) {
}
