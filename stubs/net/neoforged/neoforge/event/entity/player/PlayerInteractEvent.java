// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.neoforged.bus.api.ICancellableEvent;

public class PlayerInteractEvent {
    public static class RightClickBlock extends PlayerEvent implements ICancellableEvent {
        private final InteractionHand hand;
        private final BlockPos pos;

        public RightClickBlock(final Object player, final InteractionHand hand, final BlockPos pos) {
            super(player);
            this.hand = hand;
            this.pos = pos;
        }

        public InteractionHand getHand() { return hand; }
        public BlockPos getPos() { return pos; }
    }
}
