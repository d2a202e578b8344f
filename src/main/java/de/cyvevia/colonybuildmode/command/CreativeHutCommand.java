/*
 * Registers /colonyhut <building>, which gives the player running it one MineColonies hut item.
 * The command is only available to players while the config setting is on. giveHutItem requires
 * the player to stand inside a colony they own, resolves the typed name through resolveHutItem,
 * and adds the item to their inventory. suggestHuts offers registry paths with the "blockhut"
 * prefix removed, which is the short form that resolveHutItem accepts.
 */
package de.cyvevia.colonybuildmode.command;

import com.minecolonies.api.IMinecoloniesAPI;
import com.minecolonies.api.colony.IColony;
import com.minecolonies.api.items.ItemBlockHut;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import de.cyvevia.colonybuildmode.ColonyBuildModeConfig;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.StreamSupport;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public final class CreativeHutCommand
{
    @SubscribeEvent
    public void onRegisterCommands(final RegisterCommandsEvent event)
    {
        // The requires predicate is checked for each source, so turning the setting off both hides
        // the command and blocks it for every player.
        event.getDispatcher().register(Commands.literal("colonyhut")
            .requires(source -> source.isPlayer() && ColonyBuildModeConfig.ENABLE_CREATIVE_HUT_ITEMS.get())
            .then(Commands.argument("building", StringArgumentType.word())
                .suggests(this::suggestHuts)
                .executes(this::giveHutItem)));
    }

    private int giveHutItem(final CommandContext<CommandSourceStack> context)
    {
        final ServerPlayer player;
        try
        {
            // A source without a player returns 0 without sending any message.
            player = context.getSource().getPlayerOrException();
        }
        catch (final Exception ex)
        {
            return 0;
        }

        final IColony colony = IMinecoloniesAPI.getInstance().getColonyManager()
            .getColonyByPosFromWorld(player.serverLevel(), player.blockPosition());
        // The colony found near the position is checked again with isCoordInColony. Objects.equals
        // lets a null owner fail the check without an exception.
        if (colony == null || !colony.isCoordInColony(player.serverLevel(), player.blockPosition())
            || !Objects.equals(colony.getPermissions().getOwner(), player.getUUID()))
        {
            player.sendSystemMessage(Component.translatable("message.colonybuildmode.owner_only_hut"));
            return 0;
        }

        // The input is made lower case because registry paths are lower case.
        final String input = StringArgumentType.getString(context, "building").toLowerCase(Locale.ROOT);
        final Item item = resolveHutItem(input);
        // The instanceof check also rejects null, which resolveHutItem returns when the name
        // cannot be parsed.
        if (!(item instanceof ItemBlockHut))
        {
            player.sendSystemMessage(Component.translatable("message.colonybuildmode.unknown_hut", input));
            return 0;
        }

        final ItemStack hutStack = new ItemStack(item);
        // The name is read before add, because add can move the whole stack into the inventory and
        // leave it empty.
        final Component hutName = hutStack.getHoverName();
        // The stack holds one item, so it either fits completely or nothing is given and 0 is
        // returned.
        if (!player.getInventory().add(hutStack))
        {
            player.sendSystemMessage(Component.translatable("message.colonybuildmode.inventory_full"));
            return 0;
        }
        player.getInventory().setChanged();
        player.sendSystemMessage(Component.translatable("message.colonybuildmode.hut_received", hutName));
        return 1;
    }

    private CompletableFuture<Suggestions> suggestHuts(
        final CommandContext<CommandSourceStack> context,
        final SuggestionsBuilder builder)
    {
        // Example: the item minecolonies:blockhutbuilder is suggested as "builder".
        return SharedSuggestionProvider.suggest(
            StreamSupport.stream(BuiltInRegistries.ITEM.spliterator(), false)
                .filter(ItemBlockHut.class::isInstance)
                .map(BuiltInRegistries.ITEM::getKey)
                .filter(id -> "minecolonies".equals(id.getNamespace()))
                .map(ResourceLocation::getPath)
                .map(path -> path.startsWith("blockhut") ? path.substring("blockhut".length()) : path),
            builder);
    }

    /**
     * Tries the input as an id first, adding the minecolonies namespace when there is no colon,
     * and keeps it only if it is a hut item. Otherwise it tries minecolonies:blockhut plus the
     * input. "builder" tries minecolonies:builder, then minecolonies:blockhutbuilder.
     */
    private static Item resolveHutItem(final String input)
    {
        // tryParse gives null for text that is not a valid id, so such input skips straight to the
        // fallback.
        final ResourceLocation direct = ResourceLocation.tryParse(input.contains(":") ? input : "minecolonies:" + input);
        if (direct != null)
        {
            final Item directItem = BuiltInRegistries.ITEM.get(direct);
            if (directItem instanceof ItemBlockHut)
            {
                return directItem;
            }
        }
        // Fall back to the "blockhut" prefixed registry name used by MineColonies hut items
        final ResourceLocation prefixed = ResourceLocation.tryParse("minecolonies:blockhut" + input);
        // Input containing a colon makes this id invalid, so null is returned. Any other item
        // found here is still type-checked by the caller.
        return prefixed == null ? null : BuiltInRegistries.ITEM.get(prefixed);
    }
}
