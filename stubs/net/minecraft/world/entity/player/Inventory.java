// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items = new ItemStack[36];

    public int getContainerSize() { return items.length; }
    public ItemStack getItem(final int slot) { return items[slot] == null ? ItemStack.EMPTY : items[slot]; }
    public void setChanged() { }

    /**
     * First empty slot only; Minecraft merges matching stacks and caps sizes.
     */
    public boolean add(final ItemStack stack) {
        for (int slot = 0; slot < items.length; slot++) {
            if (getItem(slot).isEmpty()) {
                items[slot] = stack.copyWithCount(stack.getCount());
                stack.shrink(stack.getCount());
                return true;
            }
        }
        return false;
    }
}
