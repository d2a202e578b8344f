/*
 * Lets an authorized player shift-right-click a MineColonies builder hut with the main hand to
 * move items the builder still needs out of their inventory. onRightClickBlock filters the click,
 * cancels the normal interaction, checks build-mode permission, then calls transferNeededItems.
 * That method walks the inventory slot by slot, offers each stack capped at the amount still
 * required, and calls reduceMatchedRequirements so that later slots see the reduced need. The
 * result is reported in chat, and any RuntimeException is logged and reported as a failure.
 */
package de.cyvevia.colonybuildmode.builder;

import com.minecolonies.api.IMinecoloniesAPI;
import com.minecolonies.api.colony.buildings.IBuilding;

import de.cyvevia.colonybuildmode.ColonyBuildModeConfig;
import de.cyvevia.colonybuildmode.ColonyBuildModeMod;
import de.cyvevia.colonybuildmode.permission.ColonyPermissionHelper;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Tuple;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public final class BuilderMaterialTransferHandler
{
    @SubscribeEvent
    public void onRightClickBlock(final PlayerInteractEvent.RightClickBlock event)
    {
        // The event fires once per hand, so only the main hand goes on, which stops the transfer
        // running twice. Players that are not ServerPlayer, such as the client side, are skipped.
        if (!(event.getEntity() instanceof final ServerPlayer player)
            || event.getHand() != InteractionHand.MAIN_HAND
            || !player.isShiftKeyDown()
            || !ColonyBuildModeConfig.ENABLE_BUILDER_TRANSFER.get())
        {
            return;
        }

        final IBuilding building = IMinecoloniesAPI.getInstance().getColonyManager()
            .getBuilding(player.serverLevel(), event.getPos());
        if (!isBuilderHut(building))
        {
            return;
        }

        // Cancelling before the permission check means a shift-click on a builder hut never opens
        // the normal hut interaction, even for players who are refused.
        event.setCanceled(true);

        if (!ColonyPermissionHelper.mayUseBuildMode(player, building.getColony()))
        {
            player.sendSystemMessage(Component.translatable("message.colonybuildmode.not_authorized"));
            return;
        }

        try
        {
            final int transferred = transferNeededItems(player, building);
            if (transferred == 0)
            {
                player.sendSystemMessage(Component.translatable("message.colonybuildmode.no_materials"));
            }
            else
            {
                player.sendSystemMessage(Component.translatable("message.colonybuildmode.materials_transferred", transferred));
            }
        }
        catch (final RuntimeException ex)
        {
            ColonyBuildModeMod.LOGGER.error("Could not transfer materials into Builder's Hut at {}", event.getPos(), ex);
            player.sendSystemMessage(Component.translatable("message.colonybuildmode.transfer_failed"));
        }
    }

    /**
     * Identifies the hut by its registry name minecolonies:builder and returns false when no
     * building exists at the clicked position.
     */
    private static boolean isBuilderHut(final IBuilding building)
    {
        return building != null
            && building.getBuildingType() != null
            && "minecolonies".equals(building.getBuildingType().getRegistryName().getNamespace())
            && "builder".equals(building.getBuildingType().getRegistryName().getPath());
    }

    /** Moves items the builder still requires from the player's inventory into the hut via forceTransferStack. */
    private static int transferNeededItems(final ServerPlayer player, final IBuilding building)
    {
        // Each key tests a stack, and the first value of the Tuple holds the count still needed.
        // reduceMatchedRequirements lowers those counts in place while the loop runs.
        final Map<Predicate<ItemStack>, Tuple<Integer, Boolean>> missing = building.getRequiredItemsAndAmount();
        if (missing.isEmpty())
        {
            return 0;
        }

        int total = 0;
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++)
        {
            final ItemStack playerStack = player.getInventory().getItem(slot);
            if (playerStack.isEmpty())
            {
                continue;
            }

            int stillNeeded = 0;
            for (final Map.Entry<Predicate<ItemStack>, Tuple<Integer, Boolean>> requirement : missing.entrySet())
            {
                if (requirement.getKey().test(playerStack))
                {
                    // Adds up the needs of every requirement the stack matches, and treats
                    // negative counts as zero. For example, matching needs of 10 and 4 give 14.
                    stillNeeded += Math.max(0, requirement.getValue().getA());
                }
            }
            if (stillNeeded <= 0)
            {
                continue;
            }

            // The single-item copy is taken before shrink, because shrinking can empty playerStack
            // and an empty stack would no longer match the requirements.
            final ItemStack matchStack = playerStack.copyWithCount(1);
            // The offer is capped at both the need and the stack size. A need of 14 from a stack
            // of 64 offers 14.
            final ItemStack offered = playerStack.copyWithCount(Math.min(stillNeeded, playerStack.getCount()));
            final int offeredCount = offered.getCount();
            final ItemStack remainder = building.forceTransferStack(offered, player.serverLevel());
            // The remainder is what the hut did not take. If 2 of 14 come back, 12 were inserted.
            final int inserted = offeredCount - remainder.getCount();
            if (inserted <= 0)
            {
                continue;
            }

            // Only the inserted amount leaves the player, so a part the hut refused stays in the
            // slot.
            playerStack.shrink(inserted);
            total += inserted;
            reduceMatchedRequirements(missing, matchStack, inserted);
        }

        // The inventory and the building are only marked as changed when at least one item moved.
        if (total > 0)
        {
            player.getInventory().setChanged();
            building.markDirty();
        }
        return total;
    }

    /**
     * Spreads the inserted count over the matching requirements in the map's iteration order. With
     * 12 inserted against needs of 10 then 4, the first need drops to 0 and the second to 2.
     */
    private static void reduceMatchedRequirements(
        final Map<Predicate<ItemStack>, Tuple<Integer, Boolean>> requirements,
        final ItemStack stack,
        int inserted)
    {
        for (final Map.Entry<Predicate<ItemStack>, Tuple<Integer, Boolean>> entry : requirements.entrySet())
        {
            // Once the inserted count is used up, the remaining entries are left unchanged.
            if (inserted <= 0 || !entry.getKey().test(stack))
            {
                continue;
            }
            final Tuple<Integer, Boolean> value = entry.getValue();
            final int consumed = Math.min(inserted, Math.max(0, value.getA()));
            value.setA(value.getA() - consumed);
            inserted -= consumed;
        }
    }
}
