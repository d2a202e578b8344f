/*
 * Entry point of the mod. The constructor registers the server configuration, adds network setup
 * to the mod event bus, and registers one instance of each of the three game event handlers on the
 * global NeoForge bus before logging startup.
 */
package de.cyvevia.colonybuildmode;

import com.mojang.logging.LogUtils;

import de.cyvevia.colonybuildmode.builder.BuilderMaterialTransferHandler;
import de.cyvevia.colonybuildmode.command.CreativeHutCommand;
import de.cyvevia.colonybuildmode.flight.ColonyFlightHandler;
import de.cyvevia.colonybuildmode.network.ColonyBuildModeNetwork;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(ColonyBuildModeMod.MOD_ID)
public final class ColonyBuildModeMod
{
    public static final String MOD_ID = "colonybuildmode";

    public static final Logger LOGGER = LogUtils.getLogger();

    public ColonyBuildModeMod(final IEventBus modBus, final ModContainer container)
    {
        // The settings are registered as SERVER type, so they belong to the running server rather
        // than to each client.
        container.registerConfig(ModConfig.Type.SERVER, ColonyBuildModeConfig.SPEC);

        // Network setup is added to the mod bus so it runs during mod loading, not on game events.
        modBus.addListener(ColonyBuildModeNetwork::register);

        // Instances are registered because the handlers use non-static @SubscribeEvent methods.
        NeoForge.EVENT_BUS.register(new ColonyFlightHandler());
        NeoForge.EVENT_BUS.register(new BuilderMaterialTransferHandler());
        NeoForge.EVENT_BUS.register(new CreativeHutCommand());

        LOGGER.info("Colony Build Mode initialized");
    }
}
