// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(final Item item) { this(item, 1); }

    public ItemStack(final Item item, final int count) { this.item = item; this.count = count; }

    public Item getItem() { return item; }
    public int getCount() { return count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public ItemStack copyWithCount(final int count) { return new ItemStack(item, count); }
    public void shrink(final int amount) { count -= amount; }

    public Component getHoverName() {
        // Every item gets an item. key, whereas Minecraft names block items with block. keys.
        return Component.translatable(isEmpty() ? "block.minecraft.air" : "item." + BuiltInRegistries.ITEM.getKey(item).toString().replace(':', '.'));
    }
}
