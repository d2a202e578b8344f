// Stand-in for MineColonies.
package com.minecolonies.api.items;

import net.minecraft.world.item.Item;

public class ItemBlockHut extends Item {
}
