package de.cyvevia.colonybuildmode.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class ColonyBuildModeNetwork
{
    private ColonyBuildModeNetwork()
    {
    }

    // No payloads: nothing in the mod sends one.
    public static void register(final RegisterPayloadHandlersEvent event)
    {
        // The test expects exactly this version string to be registered.
        event.registrar("1");
    }
}
