// Stand-in for NeoForge.
package net.neoforged.neoforge.network.event;

import java.util.*;
import net.neoforged.bus.api.Event;

public class RegisterPayloadHandlersEvent extends Event {
    public final List<String> versions = new ArrayList<>();

    /**
     * Returns nothing, unlike NeoForge's.
     */
    public void registrar(final String version) { versions.add(version); }
}
