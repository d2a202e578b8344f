// Stand-in for MineColonies.
package com.minecolonies.api.colony.permissions;

/**
 * Only PLACE_BLOCKS here; MineColonies defines many actions.
 */
public enum Action { PLACE_BLOCKS }
