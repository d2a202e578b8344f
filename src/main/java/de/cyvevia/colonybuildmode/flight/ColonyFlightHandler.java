/*
 * Gives flight to players inside a colony where they may use build mode, and takes it back with a
 * fall-damage grace period once they leave. onPlayerTick checks at a configured tick interval and
 * marks any flight it grants with a player tag, so only tagged flight is ever removed. The leave
 * branch stores an expiry tick in a weak map, and onLivingFall reads that map to cancel falls.
 */
package de.cyvevia.colonybuildmode.flight;

import com.minecolonies.api.IMinecoloniesAPI;
import com.minecolonies.api.colony.IColony;

import de.cyvevia.colonybuildmode.ColonyBuildModeConfig;
import de.cyvevia.colonybuildmode.permission.ColonyPermissionHelper;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public final class ColonyFlightHandler
{
    /**
     * Minecraft saves entity tags with the player, so flight granted before a restart is still
     * recognized and removed afterwards.
     */
    private static final String FLIGHT_TAG = "colonybuildmode.flight";

    private final Map<ServerPlayer, Integer> fallProtectedUntilTick = new WeakHashMap<>();

    @SubscribeEvent
    public void onPlayerTick(final PlayerTickEvent.Post event)
    {
        // The check uses the player's own tick counter, so with an interval of 20 it runs at that
        // player's ticks 0, 20, 40 and so on.
        if (!(event.getEntity() instanceof final ServerPlayer player)
            || player.tickCount % ColonyBuildModeConfig.FLIGHT_CHECK_INTERVAL_TICKS.get() != 0)
        {
            return;
        }

        final IColony colony = IMinecoloniesAPI.getInstance().getColonyManager()
            .getColonyByPosFromWorld(player.serverLevel(), player.blockPosition());
        final boolean allowed = ColonyBuildModeConfig.ENABLE_COLONY_FLIGHT.get() && colony != null
            && ColonyPermissionHelper.mayUseBuildMode(player, colony);
        // Players who can already fly, as in creative, get no tag, so leaving never takes their
        // flight away.
        if (allowed && !player.getAbilities().mayfly)
        {
            player.getAbilities().mayfly = true;
            player.onUpdateAbilities();
            player.addTag(FLIGHT_TAG);
            if (ColonyBuildModeConfig.SHOW_ENTER_MESSAGE.get())
            {
                player.sendSystemMessage(Component.translatable("message.colonybuildmode.flight_enabled"));
            }
        }
        else if (!allowed && ColonyBuildModeConfig.DISABLE_FLIGHT_ON_LEAVING.get() && player.removeTag(FLIGHT_TAG))
        {
            player.getAbilities().mayfly = false;
            player.getAbilities().flying = false;
            player.onUpdateAbilities();
            // Twenty ticks make a second: at tick 400 with 5 seconds the expiry is 500, so falls
            // are cancelled through tick 499.
            fallProtectedUntilTick.put(player, player.tickCount + ColonyBuildModeConfig.FALL_DAMAGE_PROTECTION_SECONDS.get() * 20);
            if (ColonyBuildModeConfig.SHOW_LEAVE_MESSAGE.get())
            {
                player.sendSystemMessage(Component.translatable("message.colonybuildmode.flight_disabled"));
            }
        }
    }

    @SubscribeEvent
    public void onLivingFall(final LivingFallEvent event)
    {
        // Players with no entry compare against 0, which a tick count never falls below, so their
        // falls go ahead normally.
        if (event.getEntity() instanceof final ServerPlayer player
            && player.tickCount < fallProtectedUntilTick.getOrDefault(player, 0))
        {
            event.setCanceled(true);
        }
    }
}
