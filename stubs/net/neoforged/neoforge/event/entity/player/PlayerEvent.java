// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event {
    private final Object entity;

    protected PlayerEvent(final Object entity) { this.entity = entity; }

    /**
     * Object here, Player in NeoForge.
     */
    public Object getEntity() { return entity; }
}
