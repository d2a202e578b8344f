// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;

import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class LivingFallEvent extends PlayerEvent implements ICancellableEvent {
    /**
     * Lacks NeoForge's distance and multiplier.
     */
    public LivingFallEvent(final Object entity) { super(entity); }
}
