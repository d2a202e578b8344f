// Stand-in for MineColonies.
package com.minecolonies.api.colony.buildings;

import com.minecolonies.api.colony.IColony;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Tuple;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public record IBuilding(IColony getColony, ResourceLocation getRegistryName, Inventory inventory,
    Map<Predicate<ItemStack>, Tuple<Integer, Boolean>> getRequiredItemsAndAmount) {
    public IBuilding getBuildingType() { return this; }
    /**
     * Empty body; the real building marks itself changed.
     */
    public void markDirty() { }

    public ItemStack forceTransferStack(final ItemStack stack, final Object level) {
        inventory.add(stack);
        return stack;
    }
}
